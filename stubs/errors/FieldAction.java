/** Stand-in for DivKit internal error-view click action (holder, kind); this stand-in has no action to run. */
package errors;

import android.view.View;

public class FieldAction implements View.OnClickListener {
    public final FieldHolder holder;
    public final int kind;

    public FieldAction(FieldHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
