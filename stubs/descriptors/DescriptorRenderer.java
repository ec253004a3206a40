/** Stand-in for kotlinx.serialization internal descriptor holder used by toString: element names and element descriptors. */
package descriptors;

public class DescriptorRenderer {

    /** Element descriptor role: render() gives its printed form. */
    public interface Element {
        String render();
    }

    public String[] names = new String[0];
    public Element[] types = new Element[0];
}
