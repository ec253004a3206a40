/** Stand-in for androidx.core internal ContextCompat (renamed ActivityLauncher): ContextCompat's helpers, and the two resource helpers the code calls under this name. */
package compat;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActivityLauncher extends ContextCompat {
    protected ActivityLauncher() {
    }

    /** The colour resource in the context's theme. */
    public static int getColor(Context context, int id) {
        // Calls Context.getColor directly, which needs API 23; ContextCompat.getColor falls back
        // to the resources below that level.
        return context.getColor(id);
    }

    /** The drawable resource in the context's theme. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
