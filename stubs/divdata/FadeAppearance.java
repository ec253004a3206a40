/** Stand-in for DivKit internal DivAppearanceTransition.Fade. */
package divdata;

public class FadeAppearance extends AppearanceTransition {
    public static class Data extends Timing {
        public Expression alpha;
    }

    public final Data data = new Data();
}
