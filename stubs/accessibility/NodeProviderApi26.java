/** Stand-in for androidx.core AccessibilityNodeProviderCompat API 26 impl: the compat provider it forwards to. */
package accessibility;

public class NodeProviderApi26 {
    public final Object compat;

    public NodeProviderApi26(Object compat) {
        this.compat = compat;
    }
}
