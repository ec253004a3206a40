/** Stand-in for androidx.core AccessibilityNodeProviderCompat pre-26 impl: constructed with the compat provider, which nothing reads back. */
package accessibility;

public class NodeProviderLegacy {
    /**
     * The provider is dropped; androidx keeps it and forwards node requests to it.
     */
    public NodeProviderLegacy(Object compat) {
    }
}
