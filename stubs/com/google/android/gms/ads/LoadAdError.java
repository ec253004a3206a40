/** Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads): why an ad load failed. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Every load's answer here: "no fill" (code 3), posted on the main thread like the SDK's callbacks. */
    public static void answerNoFill(Consumer<LoadAdError> callback) {
        LoadAdError noFill = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(noFill));
    }
}
