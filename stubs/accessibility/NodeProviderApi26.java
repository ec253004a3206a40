/** Stand-in for androidx.core AccessibilityNodeProviderCompat API 26 impl: constructed with the compat provider, which nothing reads back. */
package accessibility;

public class NodeProviderApi26 {
    /**
     * The provider is dropped; androidx keeps it and forwards node requests to it.
     */
    public NodeProviderApi26(Object compat) {
    }
}
