package rendering;

/**
 * Defines how overridden members should be rendered.
 */
public enum OverrideRenderMode {

    /**
     * Declaration order fixes ordinal() and compareTo, so reordering changes them.
     */
    RENDER_OVERRIDE,

    RENDER_OPEN,

    RENDER_OPEN_OVERRIDE
}
