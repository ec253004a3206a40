/** Stand-in for DivKit internal interpolator mapping: the framework interpolator for a DivKit animation curve. */
package anim;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import divdata.AnimationCurve;

public final class Interpolators {
    private Interpolators() {
    }

    public static Interpolator forCurve(AnimationCurve curve) {
        switch (curve) {
            case EASE_IN:
                return new AccelerateInterpolator();
            case EASE_OUT:
                return new DecelerateInterpolator();
            case EASE:
            case EASE_IN_OUT:
                return new AccelerateDecelerateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }
}
