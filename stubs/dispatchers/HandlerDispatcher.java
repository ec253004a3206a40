/** Stand-in for kotlinx.coroutines-android HandlerContext: its Handler. */
package dispatchers;

import android.os.Handler;

public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
