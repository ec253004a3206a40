/** Stand-in for androidx.core AccessibilityNodeInfoCompat (no members are used). */
package accessibility;

public class NodeInfo {
}
