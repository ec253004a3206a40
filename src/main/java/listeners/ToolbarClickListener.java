package listeners;

import android.view.View;

import androidx.appcompat.widget.w_2;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final w_2 toolbar;

    public ToolbarClickListener(w_2 widget, int i) {
        this.type = i;
        this.toolbar = widget;
    }

    @Override
    public final void onClick(View view) {
        // Both type values call v() on the widget, so the type field has no effect.
        switch (this.type) {
            case 0:
                this.toolbar.v();
                return;
            default:
                this.toolbar.v();
                return;
        }
    }
}
