/** Stand-in for DivKit internal DivAppearanceTransition (sealed: set, fade, scale, slide). */
package divdata;

public abstract class AppearanceTransition {

    /** Timing shared by the single transitions. */
    public static class Timing {
        public Expression duration;
        public Expression startDelay;
        public Expression interpolator;
    }
}
