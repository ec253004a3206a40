/*
 * Serves both as the wallpaper click callback for HomeAdapter and as an ad-load listener, casting
 * host to HomeAdapter or AdLoadState per callback, so each instance must be built with the host
 * type matching where it is registered. A click copies the selected category's wallpapers into the
 * shared AppConfig.wallpaperList and opens the detail screen at the clicked item.
 */
package app.home;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Collections;

import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

import config.AppConfig;

import app.interfaces.ItemClickListener;

import ads.AdLoadState;

public final class HomeItemListener implements ItemClickListener, MaxAdListener {

    public final Object host;

    public HomeItemListener(Object host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int postion, String name) {
        // Clearing first makes the shared static list replace, rather than extend, whatever an
        // earlier click left in it.
        AppConfig.wallpaperList.clear();
        AppConfig.wallpaperList.addAll(((HomeAdapter)host).items.get(((HomeAdapter)host).categoryIndex).wallpaperList);
        // removed all null values
        AppConfig.wallpaperList.removeAll(Collections.singleton(null));
        // indexOf returns the first equal element, so if the clicked wallpaper also appears
        // earlier, say at 1 and 4, clicking 4 yields 1.
        int updatePos = ((HomeAdapter)host).items.get(((HomeAdapter)host).categoryIndex).wallpaperList.indexOf(((HomeAdapter)host).items.get(((HomeAdapter)host).categoryIndex).wallpaperList.get(postion));
        Intent intent = new Intent(((HomeAdapter)host).activity, WallpaperDetailsActivity.class);
        intent.putExtra("pos", updatePos);
        intent.putExtra("pos_type",10);
        intent.putExtra("page",0);
        intent.putExtra("color_ids","");
        ((HomeAdapter)host).activity.startActivity(intent);
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        ((AdLoadState) host).isLoading = false;
        ((AdLoadState) host).loadTime = com.ironsource.adapters.ironsource.a_2.g();
    }

    /**
     * isLoading is cleared on failure too, so it never stays set after an attempt ends; loadTime
     * keeps its previous value.
     */
    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        ((AdLoadState) host).isLoading = false;
    }

    /**
     * The remaining four ad callbacks do nothing.
     */
    @Override
    public void onAdClicked(@NonNull MaxAd ad) {}

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {}

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {}

}
