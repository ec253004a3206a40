/** Stand-in for DivKit internal Expression (constant form): the value it holds, whatever the resolver. */
package divdata;

import expr.ExpressionResolver;

public class Expression {
    public final Object value;

    public Expression(Object value) {
        this.value = value;
    }

    public Object evaluate(ExpressionResolver resolver) {
        return value;
    }
}
