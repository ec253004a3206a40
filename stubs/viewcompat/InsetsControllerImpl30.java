package viewcompat;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stand-in for androidx.core WindowInsetsControllerCompat.Impl30: the window (set after construction; the platform and keyboard controllers it is given are not kept: nothing reads them). */
public class InsetsControllerImpl30 {
    public Window window;

    public InsetsControllerImpl30(WindowInsetsController insetsController, Object keyboardController) {
    }
}
