package viewcompat;

import android.view.Window;

/** Stand-in for androidx.core WindowInsetsControllerCompat.Impl20: the window (the soft-keyboard controller it is given is not kept: nothing reads it). */
public class InsetsControllerImpl20 {
    public final Window window;

    public InsetsControllerImpl20(Window window, Object keyboardController) {
        this.window = window;
    }
}
