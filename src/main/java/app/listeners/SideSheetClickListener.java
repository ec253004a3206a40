package app.listeners;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import command.ViewCommand;

/**
 * mode is stored but does not change what perform does. perform always returns true to report the
 * command as handled.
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
        ((SideSheetBehavior) this.target).w(this.index);
        return true;
    }
}
