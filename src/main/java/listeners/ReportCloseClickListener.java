/*
 * Click listener that calls dismiss() on the g3_2 it holds, whatever view was clicked.
 */
package listeners;

import android.view.View;

import com.adcolony.sdk.g3_2;

public final class ReportCloseClickListener implements View.OnClickListener {
    public final int type;
    public final g3_2 target;

    /**
     * The argument order is the g3_2 first and then the type.
     */
    public ReportCloseClickListener(g3_2 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both cases close the report dialog, so the type field does not alter behavior.
        switch (this.type) {
            case 0:
                this.target.dismiss();
                return;
            default:
                this.target.dismiss();
                return;
        }
    }
}
