package seqs;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for DivKit's DivTreeWalk: the items of a div tree, in walk order. */
public class ViewSequence {
    public final List<Object> items = new ArrayList<>();
}
