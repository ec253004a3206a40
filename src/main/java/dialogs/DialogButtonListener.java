/*
 * Routes a tap on one button of the shared confirmation dialog: index 2 runs the wrapped action,
 * and any other index dismisses com.bumptech.glide.d_2.shownDialog. The Yes path does not dismiss,
 * so closing the dialog after the action is left to the action itself.
 */
package dialogs;

import android.view.View;

/**
 * A button of the shared confirmation dialog (com.bumptech.glide.d_2.shownDialog). Index 2 is the
 * Yes button and hands the tap on to the dialog's action; the close icon (0) and No (1) only close
 * the dialog, so they never run the action.
 */
public final class DialogButtonListener implements View.OnClickListener {

	public final View.OnClickListener action;
	public final int index;

	public DialogButtonListener(View.OnClickListener action, int index) {
		this.action = action;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		if (index == 2) {
			action.onClick(view);
		} else {
			com.bumptech.glide.d_2.shownDialog.dismiss();
		}
	}
}
