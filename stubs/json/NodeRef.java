/** Stand-in for kotlinx.serialization JsonElement (no members are used). */
package json;

public class NodeRef {
}
