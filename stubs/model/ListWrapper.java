package model;

import java.util.List;

/** Stand-in for a DivKit Div with optional child holders (null when it has none). */
public class ListWrapper extends MediaNode {
    public List<MediaNode.Holder> children;
}
