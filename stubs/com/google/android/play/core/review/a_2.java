/** Stand-in for com.google.android.play.core.review.a_2, Play In-App Review's ReviewException: a failed review request with its status. */
package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;

public class a_2 extends Exception {
    public a_2(Status status) {
        super(status.statusMessage);
    }
}
