package schema;

/** Stand-in for DivKit's DivVisibility. */
public enum VisibilityMode {
    VISIBLE, INVISIBLE, GONE
}
