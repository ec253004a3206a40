/** Stand-in for androidx.arch.core internal DefaultTaskExecutor.Api28Impl: creates an asynchronous Handler on the looper. */
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {

    private HandlerFactory() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
