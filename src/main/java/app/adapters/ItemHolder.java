/*
 * Holds a list row's like button, title, thumbnail, cover and content views; the constructor
 * assigns none of them, so each stays null until set elsewhere.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

public final class ItemHolder extends RecyclerView.ViewHolder {

    public LikeButton likeButton;
    public TextView titleView;
    public ImageView thumbnail;
    public ImageHelperView coverImage;
    public View contentView;

    public ItemHolder(View view) {
        super(view);
    }
}
