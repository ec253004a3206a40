/** Stand-in for DivKit internal Scale transition (visibility mode; the scale and pivot it is given are not kept: nothing reads them). */
package divanim;

public class ScaleTransition extends transitions.TransitionBase {
    public int mode;

    public ScaleTransition(float scale, float pivotX, float pivotY) {
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
