/*
 * Drives the home list, where each HomeItem becomes a horizontal category row, a banner ad row or
 * a progress row according to its viewType string. onCreateViewHolder inflates and wires the
 * holder for the type from getItemViewType, and onBindViewHolder fills category rows with a nested
 * WallpaperHorizontalAdapter sharing the item's wallpaper list. Clicks go to callback objects
 * built with this adapter and the holder, and bannerPending allows a single banner request per
 * adapter.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.adapters.ProgressHolder;

import app.listeners.ViewClickListener;

import com.ad.africandresses.R;
import com.startapp.sdk.ads.banner.bannerstandard.k_2;

import java.util.ArrayList;

import app.items.HomeItem;
import app.items.WallpaperItem;

import app.utils.ApiClient;
import app.utils.UserSession;

public final class HomeAdapter extends RecyclerView.Adapter {

    public FragmentActivity activity;
    public ArrayList<HomeItem> items;
    public ApiClient apiClient;
    public Boolean bannerPending;
    /**
     * Not assigned in this class; HomeItemListener reads it to choose which category's wallpapers
     * to open.
     */
    public int categoryIndex;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            // Setup runs on the first bind and again when a recycled holder is bound to another
            // category, so it never keeps the title and wallpapers of its earlier row.
            if (categoryViewHolder.categoryAdapter == null || categoryViewHolder.categoryAdapter.items != items.get(holder.getAdapterPosition()).wallpaperList) {

                categoryViewHolder.titleView.setText(items.get(holder.getAdapterPosition()).title);

                // The nested adapter keeps this same list object, which is what the identity check
                // above compares on later binds.
                ArrayList<WallpaperItem> itemsList = items.get(holder.getAdapterPosition()).wallpaperList;
                k_2 itemClickCallback = new k_2(8, this, holder);
                WallpaperHorizontalAdapter wallpaperAdapter = new WallpaperHorizontalAdapter();
                wallpaperAdapter.items = itemsList;
                wallpaperAdapter.activity = activity;
                // Each rebuild creates a fresh ApiClient and UserSession for the nested adapter
                // instead of reusing this adapter's apiClient.
                wallpaperAdapter.apiClient = new ApiClient(activity);
                wallpaperAdapter.userSession = new UserSession((Context) activity);
                wallpaperAdapter.itemClickCallback = itemClickCallback;
                categoryViewHolder.categoryAdapter = wallpaperAdapter;
                categoryViewHolder.categoryList.setAdapter(categoryViewHolder.categoryAdapter);

                categoryViewHolder.viewAllButton.setOnClickListener(new ViewClickListener(5, this, holder));
            }
        } else if (holder instanceof BannerViewHolder) {
            // The flag is cleared before the ad request, so rebinding a recycled banner holder, or
            // binding a second ads row, never requests another banner.
            if(bannerPending){
                bannerPending = false;
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                apiClient.showBannerAd(bannerViewHolder.bannerContainer, "banner_home");
            }
        }
    }


    @Override
    public final int getItemViewType(int position) {
        // Example: "wallpaper" maps to 1 and "ads" to 2, and any other value maps to 0 and gets
        // the progress row.
        switch (items.get(position).viewType) {
            case "wallpaper":
                return 1;
            case "ads":
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever earlier items are inserted or
        // removed.
        return position;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_ui_categories, parent, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(view);
            viewHolder.categoryList = view.findViewById(R.id.rv_home_cat);
            viewHolder.titleView = view.findViewById(R.id.tv_home_title);
            viewHolder.viewAllButton = view.findViewById(R.id.ll_home_view_all);
            // The horizontal layout manager and animator are set once per created holder, not on
            // each bind.
            viewHolder.categoryList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.categoryList.setItemAnimator(new DefaultItemAnimator());
            return viewHolder;
        } else if (viewType == 2){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_baner_ad,parent,false);
            BannerViewHolder viewHolder = new BannerViewHolder(view);
            viewHolder.bannerContainer = view.findViewById(R.id.ll_adView);
            return viewHolder;
        }else{
            // Any type other than 1 or 2 gets the progress row, which onBindViewHolder leaves
            // unbound.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent,false);
            ProgressHolder holder = new ProgressHolder(view);
            ProgressBar progressBar = (ProgressBar) view.findViewById(com.wortise.ads.R.id.progressBar);
            return holder;
        }
    }

}
