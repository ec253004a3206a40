package app.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.b2_2;

/**
 * bannerContainer is assigned by HomeAdapter after construction, not here.
 */
public final class BannerViewHolder extends b2_2 {
    public LinearLayout bannerContainer;

    public BannerViewHolder(View view) {
        super(view);
    }
}
