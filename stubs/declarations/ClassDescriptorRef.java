/** Stand-in for kotlin-reflect internal ClassDescriptor (no members are used here). */
package declarations;

public interface ClassDescriptorRef {
}
