package model;

import expression.ViewData;

/** Stand-in for DivKit's Div (sealed base of the layout tree) as the media finder walks it, with its child holder and child entry types. */
public abstract class MediaNode {
    /** A child reference that resolves to its node (DivKit's Div wrapper value()). */
    public interface Holder {
        MediaNode resolve();
    }

    /** A built child: its holder and the expression resolver it is evaluated with (DivItemBuilderResult). */
    public static class Entry {
        public final Holder holder;
        public final ViewData resolver;

        public Entry(Holder holder, ViewData resolver) {
            this.holder = holder;
            this.resolver = resolver;
        }
    }
}
