/** Stand-in for DivKit internal Slide transition (distance in px or -1, gravity edge, visibility mode). */
package divanim;

public class SlideTransition extends transitions.TransitionBase {
    public final int distance;
    public final int gravity;
    public int mode;

    public SlideTransition(int distance, int gravity) {
        this.distance = distance;
        this.gravity = gravity;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
