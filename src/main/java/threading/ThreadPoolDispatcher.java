/*
 * Holds a four-thread executor whose threads come from PoolThreadFactory, plus a volatile
 * mainHandler that MainThreadPoster fills under lock. createHandler builds a Handler for a given
 * looper, choosing how by API level.
 */
package threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.dispatch4.TaskDispatcher;

import handlers.HandlerFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a fixed thread pool and a lazily created main thread handler.
 */
public final class ThreadPoolDispatcher extends TaskDispatcher {

    public final ExecutorService executor;
    public volatile Handler mainHandler;
    public final Object lock;

    public ThreadPoolDispatcher() {
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    }

    /**
     * Create a handler for the specified looper.
     */
    public static Handler createHandler(Looper looper) {
        // From API 28, handler creation is left to HandlerFactory.create.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.create(looper);
        }
        try {
            // Below API 28, reflection calls Handler's three-argument constructor with the looper,
            // a null callback and true. If any of the four caught exceptions occurs, the method
            // falls back to the public Handler(looper) constructor.
            return Handler.class.getDeclaredConstructor(
                    Looper.class, Handler.Callback.class, boolean.class
            ).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException e) {
            // Fall through.
        } catch (InstantiationException e) {
            // Fall through.
        } catch (NoSuchMethodException e) {
            // Fall through.
        } catch (InvocationTargetException e) {
            // Fall through.
        }
        return new Handler(looper);
    }
}
