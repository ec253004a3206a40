/*
 * Shows one category's wallpapers as horizontal cells, binding each WallpaperItem's title, premium
 * lock, thumbnail and favorite state into a WallpaperViewHolder. HomeAdapter assigns all five
 * fields before attaching it, and binding reads items, activity, userSession and apiClient, so
 * none may be left unset. Favorite and thumbnail taps go to listener objects built with this
 * adapter and the holder, while toggleFavorite sends the favorite request for a position after
 * checking login and network.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.j;
import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;

import app.dispatch4.LikeListener;

import app.listeners.ViewClickListener;

import app.tasks.ApiTask;

import com.ad.africandresses.R;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.banner.bannerstandard.k_2;

import java.util.ArrayList;

import app.items.WallpaperItem;

import app.utils.ApiClient;
import app.utils.UserSession;

public final class WallpaperHorizontalAdapter extends RecyclerView.Adapter {

    public ArrayList<WallpaperItem> items;
    public k_2 itemClickCallback;
    public FragmentActivity activity;
    public UserSession userSession;
    public ApiClient apiClient;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) holder;

        wallpaperHolder.favoriteButton.setLiked(items.get(position).liked);

        // Uses the category name only when displayName is empty.
        String title = items.get(position).displayName.isEmpty() ?
                items.get(position).categoryName : items.get(position).displayName;
        wallpaperHolder.titleView.setText(title);

        // The lock shows only when isPremiumUser is exactly FALSE and the item is premium; a null
        // isPremiumUser takes the else branch and hides it, as for premium users.
        if (Boolean.FALSE.equals(AppConfig.isPremiumUser)) {
            wallpaperHolder.lockIcon.setVisibility(items.get(position).isPremium ? View.VISIBLE : View.GONE);
        } else {
            wallpaperHolder.lockIcon.setVisibility(View.GONE);
        }

        // Each bind loads the thumbnail scaled and center-cropped to 300 by 425 pixels; the
        // placeholder is the _n drawable only when theme mode is TRUE, otherwise, including null,
        // the _l one.
        Picasso.get()
                .load(items.get(position).imageUrl)
                .resize(300, 425)
                .centerCrop()
                .placeholder(Boolean.TRUE.equals(new ThemeEngine(activity).getIsThemeMode()) ?
                        R.drawable.ic_placeholder_home_n : R.drawable.ic_placeholder_home_l)
                .into(wallpaperHolder.thumbnailView);

        // Logged-in users get a like listener; others get a click listener that opens login
        // instead of toggling.
        if (userSession.isLoggedIn()) {
            wallpaperHolder.favoriteButton.setOnLikeListener(new LikeListener(16, this, wallpaperHolder));
        } else {
            wallpaperHolder.favoriteButton.setOnClickListener(v -> apiClient.openLogin());
        }

        wallpaperHolder.thumbnailView.setOnClickListener(new ViewClickListener(6, this, wallpaperHolder));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_horizontal, parent, false);
        WallpaperViewHolder viewHolder = new WallpaperViewHolder(view);
        viewHolder.thumbnailView = view.findViewById(R.id.iv_wallpaper);
        viewHolder.favoriteButton = view.findViewById(R.id.button_wall_fav);
        viewHolder.titleView = view.findViewById(R.id.tv_wall_cat);
        viewHolder.lockIcon = view.findViewById(R.id.iv_wallpaper_pre);
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Takes the adapter explicitly and checks login before network, so a logged-out user is sent
     * to login even when offline.
     */
    public static void toggleFavorite(WallpaperHorizontalAdapter adapter, int position) {
        if (adapter.userSession.isLoggedIn()) {
            if (adapter.apiClient.isNetworkAvailable()) {
                j favListener = new j(adapter, position, 10);
                // The request carries the item id, the user id and the wallpaper type, and its
                // result goes to the j listener built with this adapter and position.
                new ApiTask(favListener, adapter.apiClient.buildRequest("favorite_post", 0,
                        adapter.items.get(position).id, "", "", "",
                        adapter.userSession.getUserId(), "", "", "", "", "", "", "wallpaper", null), 2).execute();
            } else {
                Toast.makeText(adapter.activity, adapter.activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        } else {
            adapter.apiClient.openLogin();
        }
    }
}
