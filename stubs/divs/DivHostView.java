/** Stand-in for DivKit internal Div2View (no members are used here). */
package divs;

public class DivHostView {
}
