/**
 * Stand-in for com.google.android.play.core.review.d_2, Play In-App Review's request step.
 * Kind 0 is the review request itself: with no review UI here it answers at once with a review
 * token. Kind 1 runs a wrapped step once the service is bound (reached only with a connection,
 * the stand-in connection of f_2).
 */
package com.google.android.play.core.review;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.review.ServiceConnector;

public class d_2 implements Runnable {
    private final TaskCompletionSource<ReviewInfo> source;
    private final Runnable step;
    private final int kind;

    public d_2(f_2 service, TaskCompletionSource<ReviewInfo> source, TaskCompletionSource<ReviewInfo> result, int kind) {
        this.source = source;
        this.step = null;
        this.kind = kind;
    }

    public d_2(ServiceConnector connector, TaskCompletionSource<ReviewInfo> source, d_2 step, int kind) {
        this.source = source;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            source.trySetResult(new ReviewInfo());
        } else if (step != null) {
            step.run();
        }
    }
}
