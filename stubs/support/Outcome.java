package support;

import android.util.Log;

/**
 * Stand-in for two library roles merged under one name: kotlin-reflect's class-lookup result
 * (a sealed base that the lookup hit/miss/skip classes extend) and DivKit's logError helper.
 */
public abstract class Outcome {
    protected Outcome() {
    }

    /** Reports a DivKit action error for the view (logged). */
    public static void logError(Object view, Throwable error) {
        Log.e("Div", String.valueOf(error.getMessage()), error);
    }
}
