package listeners;

import android.view.View;

import workdb.CallbackAdapter;

public final class CancelClickListener implements View.OnClickListener {
    public final int type;
    public final CallbackAdapter callback;

    public CancelClickListener(CallbackAdapter callbackAdapter, int i) {
        this.type = i;
        this.callback = callbackAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Every type value calls dismiss() on com.bumptech.glide.d_2.shownDialog first, then
        // onCancel, so the type field does not change behavior.
        switch (this.type) {
            case 0:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                this.callback.onCancel();
                return;
            default:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                this.callback.onCancel();
                return;
        }
    }
}
