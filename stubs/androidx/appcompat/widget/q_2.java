/**
 * Stand-in for an AppCompat widget callback interface under the shrunk name q_2. app.ui.MultiListener
 * declares it and implements no member of it, so it carries no abstract method here.
 */
package androidx.appcompat.widget;

public interface q_2 {
}
