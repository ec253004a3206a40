/** Stand-in for DivKit internal ExpressionResolver (no members are used directly). */
package expr;

public interface ExpressionResolver {
}
