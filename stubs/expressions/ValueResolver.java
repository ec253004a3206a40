/** Stand-in for DivKit internal ExpressionResolver (no members are used directly). */
package expressions;

public interface ValueResolver {
}
