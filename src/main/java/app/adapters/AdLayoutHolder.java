/*
 * Wraps a recycler row; adContainer starts null and must be assigned before NativeAdLoadListener
 * places an ad in it.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdLayoutHolder extends RecyclerView.ViewHolder {

    public RelativeLayout adContainer;

    public AdLayoutHolder(View itemView) {
        super(itemView);
    }
}
