/** Stand-in for androidx.core internal SoftwareKeyboardControllerCompat (API 30 impl): the view it acts on. */
package insets;

import android.view.View;

public class InsetsHolder {
    public final Object owner;
    public final int kind;
    public View targetView;

    public InsetsHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
