/** Stand-in for DivKit internal Div2View as used by actions: its view and variable setter (no variables are kept here). */
package binding;

public class RootView {
    public Object view;

    /**
     * Does nothing here, unlike DivKit's Div2View, which sets the named variable.
     */
    public void setVariable(String name, String value) {
    }
}
