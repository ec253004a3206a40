/*
 * Holds one horizontal wallpaper cell's thumbnail, like button, premium lock icon and title;
 * WallpaperHorizontalAdapter assigns them after inflating and updates each on every bind.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public ImageHelperView thumbnailView;
    public LikeButton favoriteButton;
    public ImageView lockIcon;
    public TextView titleView;

    public WallpaperViewHolder(View view) {
        super(view);
    }
}
