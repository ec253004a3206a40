package model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a DivKit container Div (ArrayNode): its child holders, built into entries by the item builder. */
public class ArrayNode extends MediaNode {
    public final List<MediaNode.Holder> items = new ArrayList<>();
}
