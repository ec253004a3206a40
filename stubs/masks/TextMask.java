package masks;

/** Stand-in for DivKit's input mask: the text it shows and the cursor position. */
public class TextMask {
    public String value = "";
    public int cursor;

    public String displayText() {
        return value;
    }
}
