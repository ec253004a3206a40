package model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a DivKit Div with entries whose holder may be missing (e.g. tabs/states). */
public class Playlist extends MediaNode {
    public final List<MediaNode.Entry> entries = new ArrayList<>();
}
