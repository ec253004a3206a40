/*
 * Holds one MixedAdapter ad slot; adRequested stops a repeat network request while one is
 * outstanding.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;
    public boolean adRequested;

    public NativeAdHolder(View itemView) {
        super(itemView);
    }
}
