/*
 * Lazily created process-wide object whose postToMain runs work on the main thread's looper. It
 * owns a ThreadPoolDispatcher and creates that dispatcher's mainHandler on the first post, guarded
 * by the dispatcher's lock. Every later post reuses the same Handler.
 */
package threading;

import android.os.Looper;

import app.dispatch4.TaskDispatcher;

import executors.TaskRunner;

/**
 * Singleton for posting to main thread handler.
 */
public final class MainThreadPoster extends TaskDispatcher {

    public static final TaskRunner sharedDispatcher = new TaskRunner(1);

    public final ThreadPoolDispatcher mainHandlerHolder;
    public static volatile MainThreadPoster instance;

    public MainThreadPoster() {
        super();
        this.mainHandlerHolder = new ThreadPoolDispatcher();
    }

    /**
     * Get singleton instance.
     */
    public static MainThreadPoster getInstance() {
        // Double-checked locking on the volatile instance field: racing first callers all enter
        // the synchronized block, and the inner check lets only one of them construct the
        // instance.
        if (instance == null) {
            synchronized (MainThreadPoster.class) {
                if (instance == null) {
                    instance = new MainThreadPoster();
                }
            }
        }
        return instance;
    }

    /**
     * Post a runnable to the main thread, creating the main handler on first use.
     */
    public void postToMain(Runnable runnable) {
        // The holder's volatile mainHandler lets posts after the first skip the lock entirely.
        ThreadPoolDispatcher holder = mainHandlerHolder;
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = ThreadPoolDispatcher.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }


}
