package viewcompat;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stand-in for androidx.core WindowInsetsControllerCompat.Impl30: the platform controller, the keyboard controller and the window (set after construction). */
public class InsetsControllerImpl30 {
    public final WindowInsetsController insetsController;
    public final Object keyboardController;
    public Window window;

    public InsetsControllerImpl30(WindowInsetsController insetsController, Object keyboardController) {
        this.insetsController = insetsController;
        this.keyboardController = keyboardController;
    }
}
