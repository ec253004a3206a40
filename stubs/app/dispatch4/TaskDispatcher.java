/**
 * Stand-in for a merged library class: the androidx.arch.core TaskExecutor base (extended by
 * threading.MainThreadPoster and ThreadPoolDispatcher) and the theme colour helpers of the
 * androidx.nemosofts theme library. The colours are read from the theme in force on the context.
 */
package app.dispatch4;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class TaskDispatcher {

    public TaskDispatcher() {
    }

    /** The theme's primary text colour (android:textColorPrimary). */
    public static int getTextColor(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary);
    }

    /** The theme's window background colour (android:colorBackground). */
    public static int getBackgroundColor(Context context) {
        return themeColor(context, android.R.attr.colorBackground);
    }

    private static int themeColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }
}
