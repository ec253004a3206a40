/*
 * Turns a dialog button click into a cancel notification by dismissing the dialog in the static
 * shownDialog field and then calling the callback's onCancel. Both switch branches run identical
 * steps, so the type value never alters the result.
 */
package listeners;

import android.view.View;

public final class CancelListener implements View.OnClickListener {
    public final int type;
    public final CancelCallback callback;

    public CancelListener(CancelCallback callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                callback.onCancel();
                return;
            default:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                callback.onCancel();
                return;
        }
    }
}
