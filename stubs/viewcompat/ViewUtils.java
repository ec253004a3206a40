package viewcompat;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** Stand-in for androidx.core ViewCompat.animate: the view's property animator. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static ViewPropertyAnimator animate(View view) {
        // Returns the platform animator, not ViewCompat's ViewPropertyAnimatorCompat wrapper.
        return view.animate();
    }
}
