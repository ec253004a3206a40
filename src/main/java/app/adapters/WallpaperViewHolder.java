/*
 * Holds four public view fields for a wallpaper tile. The constructor only passes itemView on, so
 * callers must assign categoryText, wallpaperImage, previewImage and favoriteButton themselves.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public TextView categoryText;
    public ImageHelperView wallpaperImage;
    public ImageView previewImage;
    public LikeButton favoriteButton;
    public WallpaperViewHolder(View itemView) {
        super(itemView);
    }
}
