package model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a DivKit container Div (MapNode): its child holders, built into entries by the item builder. */
public class MapNode extends MediaNode {
    public final List<MediaNode.Holder> items = new ArrayList<>();
}
