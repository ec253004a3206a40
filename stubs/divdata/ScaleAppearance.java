/** Stand-in for DivKit internal DivAppearanceTransition.Scale. */
package divdata;

/**
 * Expressions start null here, where DivKit gives defaults.
 */
public class ScaleAppearance extends AppearanceTransition {
    public static class Data extends Timing {
        public Expression scale;
        public Expression pivotX;
        public Expression pivotY;
    }

    public final Data data = new Data();
}
