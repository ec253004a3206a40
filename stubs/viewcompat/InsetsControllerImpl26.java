/*
 * Extends Impl20 directly in this stub, unlike androidx.core, where Impl26 extends Impl23.
 */
package viewcompat;

import android.view.Window;

/** Stand-in for androidx.core WindowInsetsControllerCompat.Impl26. */
public class InsetsControllerImpl26 extends InsetsControllerImpl20 {
    public InsetsControllerImpl26(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
