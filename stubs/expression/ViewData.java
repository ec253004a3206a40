/** Stand-in for DivKit internal ExpressionResolver as used by the media finder (no members are used). */
package expression;

public interface ViewData {
}
