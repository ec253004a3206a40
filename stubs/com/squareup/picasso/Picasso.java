/**
 * Stand-in for com.squareup.picasso.Picasso (Picasso 2.71828): get().load(path) gives a
 * {@link RequestCreator} that loads the image on a worker thread and delivers it on the main
 * thread. It keeps decoded bitmaps in a small memory cache and the latest request per ImageView.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
	/** Where a delivered bitmap came from. */
	public enum LoadedFrom {
		MEMORY,
		DISK,
		NETWORK
	}

	static Picasso singleton;

	final Handler main = new Handler(Looper.getMainLooper());
	/**
	 * No disk cache here, so every memory miss fetches again.
	 */
	final ExecutorService service = Executors.newFixedThreadPool(3, r -> {
		Thread t = new Thread(r, "Picasso");
		t.setDaemon(true);
		return t;
	});
	/**
	 * Holds 50 bitmaps by count; Picasso sizes its memory cache in bytes from the app's heap.
	 */
	final LruCache<String, Bitmap> cache = new LruCache<>(50);
	/** The latest request for each ImageView; an older one's result is dropped. */
	final Map<ImageView, Object> latest = new WeakHashMap<>();

	public static synchronized Picasso get() {
		if (singleton == null) {
			singleton = new Picasso();
		}
		return singleton;
	}

	/** A request for path (URL, file path or content URI); null only shows the placeholder. */
	public RequestCreator load(String path) {
		if (path != null && path.trim().isEmpty()) {
			throw new IllegalArgumentException("Path must not be empty.");
		}
		return new RequestCreator(this, path);
	}
}
