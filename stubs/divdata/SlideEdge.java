/** Stand-in for DivKit internal DivSlideTransition.Edge. */
package divdata;

public enum SlideEdge {
    LEFT, TOP, RIGHT, BOTTOM
}
