/** Stand-in for DivKit internal Scale transition (scale and pivot, visibility mode). */
package divanim;

public class ScaleTransition extends transitions.TransitionBase {
    public final float scale;
    public final float pivotX;
    public final float pivotY;
    public int mode;

    public ScaleTransition(float scale, float pivotX, float pivotY) {
        this.scale = scale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
