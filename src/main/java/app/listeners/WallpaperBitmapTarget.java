/*
 * Picasso target for one page of the wallpaper details pager, keyed by the page index. A loaded
 * bitmap is handed to a background BitmapTask together with a mode-1 SideSheetClickListener. A
 * failed load calls resetButtonTints for that index.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import imaging.BitmapHolder;
import imaging.BitmapTask;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

public final class WallpaperBitmapTarget implements Target {
    public final WallpaperDetailsActivity activity;
    public final int position;

    public WallpaperBitmapTarget(WallpaperDetailsActivity wallpaperDetailsActivity, int position) {
        this.activity = wallpaperDetailsActivity;
        this.position = position;
    }

    @Override
    public final void onBitmapFailed(Exception e, Drawable drawable) {
        this.activity.resetButtonTints(this.position);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        SideSheetClickListener sideSheetClickListener;
        try {
            BitmapHolder holder = new BitmapHolder(bitmap);
            sideSheetClickListener = new SideSheetClickListener(this, this.position, 1);
            // On the thread pool, bitmaps for several pages can be processed at once. The mode-1
            // listener writes the colour into wallpaperList at this index and calls
            // showWallpaperDetails only if that page is on screen.
            new BitmapTask(holder, sideSheetClickListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[]{(Bitmap) holder.bitmap});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {
    }
}
