/** Stand-in for kotlin-reflect internal PropertyDescriptor: its name. */
package descriptors;

public class PropertyNode {
    public Object name;
}
