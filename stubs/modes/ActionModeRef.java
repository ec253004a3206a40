package modes;

/** Stand-in for appcompat's support ActionMode (type only). */
public interface ActionModeRef {
}
