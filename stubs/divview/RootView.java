/** Stand-in for DivKit internal Div2View (root view of a card): its action handler. */
package divview;

public interface RootView {
    Object getActionHandler();
}
