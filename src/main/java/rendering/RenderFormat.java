package rendering;

/**
 * Output format for rendering.
 */
public enum RenderFormat {

    PRETTY,

    DEBUG,

    /**
     * NONE is an ordinary constant, distinct from a null value.
     */
    NONE
}
