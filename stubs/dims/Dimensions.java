/** Stand-in for DivKit internal dimension conversion: a dp value (a Number) to pixels; other values give 0. */
package dims;

import android.util.DisplayMetrics;

import expr.ExpressionResolver;

public final class Dimensions {
    private Dimensions() {
    }

    public static int toPixels(Object dimension, DisplayMetrics metrics, ExpressionResolver resolver) {
        if (dimension instanceof Number) {
            return Math.round(((Number) dimension).floatValue() * metrics.density);
        }
        return 0;
    }
}
