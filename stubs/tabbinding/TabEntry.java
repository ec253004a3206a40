package tabbinding;

import schema.Block;

/** Stand-in for DivKit's DivSimpleTab: the source tab item and its action. */
public class TabEntry {
    public Source source = new Source();

    /** The tab item from the layout. */
    public static class Source {
        public Action action;
    }

    /** A tab's action: log id and enabled expression. */
    public static class Action {
        public Object logId;
        public Block.Expression isEnabled;
    }
}
