/** Stand-in for DivKit internal error-view model: details shown (flag), counts, texts. */
package errors;

public class FieldSpec {
    public boolean flag;
    public int count;
    public int bound;
    public String value;
    public String details;
    public String counterText = "";

    /** The counter badge text. */
    public String text() {
        return counterText;
    }
}
