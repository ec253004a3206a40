/** Stand-in for DivKit internal Slide transition (visibility mode; the distance and gravity edge it is given are not kept: nothing reads them). */
package divanim;

public class SlideTransition extends transitions.TransitionBase {
    public int mode;

    public SlideTransition(int distance, int gravity) {
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
