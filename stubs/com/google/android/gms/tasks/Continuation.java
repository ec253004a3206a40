/** Stand-in for com.google.android.gms.tasks.Continuation (Play services Tasks): maps a finished task to a new result. */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
