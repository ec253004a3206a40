/*
 * Animates the saved GIF as a live wallpaper. The constructor decodes AppConfig.sharedUri into a
 * Movie once. onSurfaceChanged computes a scale and offset from the surface size and runs
 * drawRunnable straight away. Visibility changes post drawRunnable to the main-thread handler or
 * remove it. movie stays null when nothing could be opened or decoded, and then nothing is drawn
 * or scheduled.
 */
package app.listeners;

import android.graphics.Movie;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.InputStream;

import config.AppConfig;

/**
 * The live wallpaper's engine: plays the GIF that MediaTask saved last (AppConfig.sharedUri),
 * scaled to cover the surface. Its draw loop is case "else" of the gmascar a_2 runnable, which
 * draws the current frame and posts itself again while the wallpaper is visible.
 */
public class LiveWallpaperEngine extends WallpaperService.Engine {

	public Movie movie;
	/**
	 * These hold scale 1 and offset 0 until the first surface change replaces them.
	 */
	public float scale = 1f, x, y;
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final Runnable drawRunnable = new com.unity3d.services.ads.gmascar.managers.a_2(this, -1);

	public LiveWallpaperEngine(WallpaperService service) {
		// Engine is an inner class of WallpaperService, so it has to be constructed bound to its
		// outer service instance.
		service.super();
		Uri uri = AppConfig.sharedUri;
		// Without a saved GIF there is nothing to play, and the loop never starts.
		if (uri != null) {
			try (InputStream in = service.getContentResolver().openInputStream(uri)) {
				// Movie.decodeStream returns null for data it cannot decode, which leaves movie
				// null just like an exception does.
				movie = Movie.decodeStream(in);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		if (movie != null && movie.width() > 0 && movie.height() > 0) {
			// The larger ratio covers the whole surface; the frame is centred in it.
			scale = Math.max(width / (float) movie.width(), height / (float) movie.height());
			x = (width / scale - movie.width()) / 2f;
			y = (height / scale - movie.height()) / 2f;
			drawRunnable.run();
		}
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		if (visible && movie != null) {
			handler.post(drawRunnable);
		} else {
			// Posting only while visible, and removing the callback when hidden, stops the loop
			// from drawing to a surface nobody sees.
			handler.removeCallbacks(drawRunnable);
		}
	}

	@Override
	public void onDestroy() {
		// Pending draws are removed before super.onDestroy so none of them runs after the engine
		// is gone.
		handler.removeCallbacks(drawRunnable);
		super.onDestroy();
	}
}
