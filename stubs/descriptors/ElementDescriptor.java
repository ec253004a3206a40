/** Stand-in for kotlinx.serialization SerialDescriptor (no members are used). */
package descriptors;

public interface ElementDescriptor {
}
