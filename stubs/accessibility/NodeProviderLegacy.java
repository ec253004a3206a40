/** Stand-in for androidx.core AccessibilityNodeProviderCompat pre-26 impl: the compat provider it forwards to. */
package accessibility;

public class NodeProviderLegacy {
    public final Object compat;

    public NodeProviderLegacy(Object compat) {
        this.compat = compat;
    }
}
