/**
 * Stand-in for com.google.android.play.core.review.c_2, Play In-App Review's ReviewManager over
 * its review service a. a(activity, info) is launchReviewFlow: nothing is shown, and the task is
 * already complete.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 {
    public final f_2 a;

    public c_2(f_2 service) {
        this.a = service;
    }

    public Task<Void> a(Activity activity, ReviewInfo info) {
        return Tasks.forResult(null);
    }
}
