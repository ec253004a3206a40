/** Stand-in for androidx.core SoftwareKeyboardControllerCompat: the view it acts on. */
package keyboard;

import android.view.View;

public class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
