/** Stand-in for DivKit internal Fade transition (alpha, visibility mode). */
package divanim;

public class FadeTransition extends transitions.TransitionBase {
    public final float alpha;
    public int mode;

    public FadeTransition(float alpha) {
        this.alpha = alpha;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
