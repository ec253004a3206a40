/** Stand-in for kotlin-reflect internal FunctionDescriptor (a callable member). */
package declarations;

public interface ClassDescriptorInterface extends CallableMember {
}
