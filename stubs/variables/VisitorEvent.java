package variables;

/** Stand-in for DivKit's variable-change event: its key. */
public interface VisitorEvent {
    Object key();
}
