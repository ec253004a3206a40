package viewcompat;

import android.view.View;

/** Stand-in for androidx.core ViewCompat.requestApplyInsets. */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static void requestApplyInsets(View view) {
        // Calls this API 20 method on every level, unlike ViewCompat.
        view.requestApplyInsets();
    }
}
