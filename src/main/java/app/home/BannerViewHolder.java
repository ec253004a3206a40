/*
 * Holds the banner row's ad container, which HomeAdapter assigns after inflating and passes to the
 * banner request.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout bannerContainer;

    public BannerViewHolder(View view) {
        super(view);
    }
}
