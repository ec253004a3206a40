/** Stand-in for DivKit internal DivAnimationInterpolator. */
package divdata;

public enum AnimationCurve {
    LINEAR, EASE, EASE_IN, EASE_OUT, EASE_IN_OUT, SPRING
}
