package model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a DivKit container Div whose children are already built entries. */
public class WrapperNode extends MediaNode {
    public final List<MediaNode.Entry> items = new ArrayList<>();
}
