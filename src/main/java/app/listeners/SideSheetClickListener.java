package app.listeners;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import command.ViewCommand;
import config.AppConfig;

/**
 * mode is stored but does not change what perform does. perform always returns true to report the
 * command as handled. As the palette listener of the details screens (mode 0: GIF, target a
 * GifBitmapTarget; 1: wallpaper, target a WallpaperBitmapTarget), onGenerated keeps the image's
 * colour on the item and tints the buttons if the item is still the page on screen.
 */
public final class SideSheetClickListener implements ViewCommand {
    public final int mode;
    public final Object target;
    public final int index;

    public SideSheetClickListener(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final boolean perform(View view) {
        ((SideSheetBehavior) this.target).setState(this.index);
        return true;
    }

    @Override
    public final void onGenerated(int dominantColor) {
        if (mode == 0) {
            GifBitmapTarget gifTarget = (GifBitmapTarget) this.target;
            AppConfig.gifItems.get(this.index).color = dominantColor;
            if (this.index == gifTarget.activity.viewPager.getCurrentItem()) {
                gifTarget.activity.bindDetails();
            }
        } else if (mode == 1) {
            WallpaperBitmapTarget wallpaperTarget = (WallpaperBitmapTarget) this.target;
            AppConfig.wallpaperList.get(this.index).color = dominantColor;
            if (this.index == wallpaperTarget.activity.wallpaperPager.getCurrentItem()) {
                wallpaperTarget.activity.showWallpaperDetails();
            }
        }
    }
}
