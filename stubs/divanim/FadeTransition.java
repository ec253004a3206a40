/** Stand-in for DivKit internal Fade transition (visibility mode; the alpha it is given is not kept: nothing reads it). */
package divanim;

public class FadeTransition extends transitions.TransitionBase {
    public int mode;

    public FadeTransition(float alpha) {
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
