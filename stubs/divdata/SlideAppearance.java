/** Stand-in for DivKit internal DivAppearanceTransition.Slide (distance may be null). */
package divdata;

public class SlideAppearance extends AppearanceTransition {
    public static class Data extends Timing {
        public Object distance;
        public Expression edge;
    }

    public final Data data = new Data();
}
