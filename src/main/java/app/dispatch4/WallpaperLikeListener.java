/*
 * Relays a GIF cell's like button to its adapter. Liking and unliking make the same
 * WallpaperAdapter.addFavorite call, so one call toggles the favourite either way. The position is
 * read from the holder at the moment of the tap, not stored when the listener is built.
 */
package app.dispatch4;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.like.OnLikeListener;

import app.adapters.WallpaperAdapter;

/**
 * The heart of a GIF grid cell (WallpaperAdapter): liking or unliking toggles that GIF's
 * favourite through WallpaperAdapter.addFavorite, for the cell's current position.
 */
public final class WallpaperLikeListener implements OnLikeListener {

	public final WallpaperAdapter adapter;
	public final RecyclerView.ViewHolder holder;

	public WallpaperLikeListener(WallpaperAdapter adapter, boolean flag, RecyclerView.ViewHolder holder, int kind) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void liked(LikeButton likeButton) {
		WallpaperAdapter.addFavorite(adapter, holder.getAdapterPosition());
	}

	@Override
	public void unLiked(LikeButton likeButton) {
		WallpaperAdapter.addFavorite(adapter, holder.getAdapterPosition());
	}
}
