/*
 * Click listener that calls dismiss() on the w_2 it was built with. The clicked view passed to
 * onClick is never used.
 */
package listeners;

import android.view.View;

import androidx.appcompat.widget.w_2;

public final class RatingCloseClickListener implements View.OnClickListener {
    public final int type;
    public final w_2 dialog;

    /**
     * The argument order is the w_2 first and then the type, the reverse of the field order.
     */
    public RatingCloseClickListener(w_2 widget, int i) {
        this.type = i;
        this.dialog = widget;
    }

    @Override
    public final void onClick(View view) {
        // Both type values close the dialog, so the type field has no effect.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
