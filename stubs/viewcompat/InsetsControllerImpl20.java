package viewcompat;

import android.view.Window;

/** Stand-in for androidx.core WindowInsetsControllerCompat.Impl20: the window and the soft-keyboard controller. */
public class InsetsControllerImpl20 {
    public final Window window;
    public final Object keyboardController;

    public InsetsControllerImpl20(Window window, Object keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }
}
