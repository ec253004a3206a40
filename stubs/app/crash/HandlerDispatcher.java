/** Stand-in for kotlinx.coroutines-android HandlerContext: the Handler it dispatches on. */
package app.crash;

import android.os.Handler;

public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
