/** Stand-in for DivKit internal DivChangeTransition (sealed: set, bounds). */
package divdata;

public abstract class ChangeTransition {
}
