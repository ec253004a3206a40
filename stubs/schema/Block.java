package schema;

/** Stand-in for DivKit's Div (a block of the layout tree). */
public abstract class Block {
    /** An expression evaluated against a resolver. */
    public interface Expression {
        Object evaluate(Object resolver);
    }
}
