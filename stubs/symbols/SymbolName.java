package symbols;

/** Stand-in for kotlin-reflect's Name as the annotation visitor receives it: its text. */
public class SymbolName {
    public final String text;

    public SymbolName(String text) {
        this.text = text;
    }

    public String asString() {
        return text;
    }
}
