/** Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services Tasks): called with a task's result on success. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
