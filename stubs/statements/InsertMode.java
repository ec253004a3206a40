package statements;

/** Stand-in for DivKit storage's raw-JSON insert conflict mode. */
public enum InsertMode {
    DEFAULT
}
