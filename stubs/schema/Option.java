package schema;

/** Stand-in for DivKit's select option: its value expression. */
public class Option {
    public Block.Expression value;
}
