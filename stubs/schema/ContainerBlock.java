package schema;

/** Stand-in for DivKit's container Div: its data carries the item selector expression. */
public class ContainerBlock extends Block {
    public Data data = new Data();

    /** The container's data. */
    public static class Data {
        public Block.Expression selector;
    }
}
