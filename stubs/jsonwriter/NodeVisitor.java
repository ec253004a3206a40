/** Stand-in for kotlinx.serialization-json AbstractJsonTreeEncoder: the tag stack and putElement. */
package jsonwriter;

import java.util.ArrayList;

import json.NodeRef;

public abstract class NodeVisitor {
    public final ArrayList<Object> tags = new ArrayList<>();

    public abstract void encodeNode(NodeRef node, String tag);
}
