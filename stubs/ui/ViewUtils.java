package ui;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Stand-in for DivKit's dpToPx view helper: dp to whole pixels with the given metrics. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(int dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
