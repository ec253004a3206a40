/**
 * Stand-in for androidx.core AccessibilityViewCommand (shrunk: perform(view)). The shrunk build
 * merged androidx.palette's Palette.PaletteAsyncListener into the same name: onGenerated gets
 * the palette's dominant colour (see imaging.BitmapTask).
 */
package command;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);

    /** Palette.PaletteAsyncListener.onGenerated, with the dominant colour of the bitmap. */
    default void onGenerated(int dominantColor) {
    }
}
