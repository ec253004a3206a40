/** Stand-in for androidx.core AccessibilityViewCommand (shrunk: perform(view)). */
package command;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
