/**
 * Stand-in for com.google.android.gms.tasks.Task (Play services Tasks): a plain, in-process task.
 * It is completed once, with a result or an exception, by its TaskCompletionSource (or by Tasks).
 * Listeners added before completion are called when it completes; listeners added after are called
 * at once, on the calling thread. Nothing runs on a background service.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<? super TResult>> completeListeners = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The result; throws if the task is not complete or failed (as the real Task does). */
    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    /** The result; a failure whose exception is of the given type is thrown as that type. */
    public synchronized <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (complete && exception != null && type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return getResult();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) {
                completeListeners.add(listener);
            }
        }
        if (now) {
            callComplete(listener);
        }
        return this;
    }

    /** Same as {@link #addOnCompleteListener(OnCompleteListener)}; the activity is not tracked. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<? super TResult> listener) {
        return addOnCompleteListener(listener);
    }

    @SuppressWarnings("unchecked")
    private void callComplete(OnCompleteListener<? super TResult> listener) {
        ((OnCompleteListener<TResult>) listener).onComplete(this);
    }

    /** Completes the task once; false if it was already complete. */
    boolean finish(TResult value, Exception error) {
        List<OnCompleteListener<? super TResult>> complete;
        synchronized (this) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
            this.exception = error;
            complete = new ArrayList<>(completeListeners);
            completeListeners.clear();
        }
        // Waiting listeners run on the thread that completes the task, while the library's
        // single-argument form posts them to the main thread.
        for (OnCompleteListener<? super TResult> l : complete) {
            callComplete(l);
        }
        return true;
    }
}
