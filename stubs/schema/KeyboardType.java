package schema;

/** Stand-in for DivKit's DivInput.KeyboardType, in its declared order. */
public enum KeyboardType {
    SINGLE_LINE_TEXT, MULTI_LINE_TEXT, PHONE, NUMBER, EMAIL, URI, PASSWORD
}
