/**
 * Stand-in for com.google.android.play.core.review.f_2, Play In-App Review's review service: a is
 * the connection to the Play Store's review service, b the app's package name, c the logger.
 * The connection here is the stand-in's own: a review request completes at once with a review
 * token, and launching the flow shows nothing.
 */
package com.google.android.play.core.review;

import android.content.Context;

import com.android.billingclient.api.q_2;

import app.review.ServiceConnector;

public class f_2 {
    public static final q_2 c = new q_2("ReviewService");

    public final ServiceConnector a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = new ServiceConnector();
    }
}
