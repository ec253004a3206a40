package serialization;

/** Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: element names and element descriptors. */
public class TypePairHolder {
    public String[] names = new String[0];
    public Rendered[] elements = new Rendered[0];

    public Rendered get(int index) {
        return elements[index];
    }

    /** An element descriptor that renders itself. */
    public interface Rendered {
        String render();
    }
}
