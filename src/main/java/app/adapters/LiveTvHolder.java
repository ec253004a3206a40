package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

/**
 * Category row for MixedAdapter. Its views are looked up once here.
 */
public final class LiveTvHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RelativeLayout liveTvContainer;
    public final ImageHelperView liveTvImage;

    public LiveTvHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.tv_title);
        this.liveTvContainer = view.findViewById(R.id.rl_live_tv);
        this.liveTvImage = view.findViewById(R.id.iv_live_tv);
    }
}
