/**
 * Stand-in for androidx.core ViewCompat.AccessibilityViewProperty: on API levels from the
 * framework minimum the framework setter is used (kind 2 = state description), below it the
 * value is kept as a view tag.
 */
package accessibility;

import android.os.Build;
import android.view.View;

public class ViewTagProperty {
    public final int tagKey;
    public final Class<?> type;
    public final int frameworkMinimumSdk;
    public final int kind;

    public ViewTagProperty(int tagKey, Class<?> type, int contentChangeType, int frameworkMinimumSdk, int kind) {
        this.tagKey = tagKey;
        this.type = type;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
        this.kind = kind;
    }

    public void set(View view, Object value) {
        if (Build.VERSION.SDK_INT >= frameworkMinimumSdk && kind == 2) {
            view.setStateDescription((CharSequence) value);
        } else {
            // Only sets the tag; androidx also adds a delegate and reports the accessibility
            // change.
            view.setTag(tagKey, value);
        }
    }
}
