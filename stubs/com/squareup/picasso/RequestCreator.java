/**
 * Stand-in for com.squareup.picasso.RequestCreator (Picasso 2.71828): placeholder, resize and
 * centerCrop, then into() loads http(s) by HttpURLConnection, file paths and file:// from disk,
 * other URIs through the ContentResolver, and delivers on the main thread to the ImageView (and
 * Callback) or the Target; failures go to onError / onBitmapFailed.
 */
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestCreator {
	final Picasso picasso;
	final String path;
	int placeholder;
	int width;
	int height;
	boolean centerCrop;

	RequestCreator(Picasso picasso, String path) {
		this.picasso = picasso;
		this.path = path;
	}

	public RequestCreator placeholder(int placeholderResId) {
		placeholder = placeholderResId;
		return this;
	}

	public RequestCreator resize(int targetWidth, int targetHeight) {
		width = targetWidth;
		height = targetHeight;
		return this;
	}

	public RequestCreator centerCrop() {
		// Without resize it is ignored here; Picasso's into throws IllegalStateException then.
		centerCrop = true;
		return this;
	}

	public void into(ImageView target) {
		into(target, null);
	}

	/**
	 * No main-thread check here; Picasso throws IllegalStateException when into is called off the
	 * main thread.
	 */
	public void into(ImageView target, Callback callback) {
		Object request = new Object();
		picasso.latest.put(target, request);
		String key = key();
		Bitmap cached = key == null ? null : picasso.cache.get(key);
		if (cached != null) {
			target.setImageBitmap(cached);
			if (callback != null) {
				callback.onSuccess();
			}
			return;
		}
		if (placeholder != 0) {
			target.setImageResource(placeholder);
		}
		if (path == null) {
			return;
		}
		Context context = target.getContext().getApplicationContext();
		picasso.service.execute(() -> {
			Object[] result = fetch(context);
			picasso.main.post(() -> {
				if (picasso.latest.get(target) != request) {
					return;
				}
				picasso.latest.remove(target);
				if (result[0] != null) {
					picasso.cache.put(key, (Bitmap) result[0]);
					target.setImageBitmap((Bitmap) result[0]);
					if (callback != null) {
						callback.onSuccess();
					}
				} else if (callback != null) {
					callback.onError((Exception) result[1]);
				}
			});
		});
	}

	/** Loads for a Target; unlike Picasso, the target is held until it has been told the result. */
	public void into(Target target) {
		String key = key();
		Bitmap cached = key == null ? null : picasso.cache.get(key);
		if (cached != null) {
			target.onBitmapLoaded(cached, Picasso.LoadedFrom.MEMORY);
			return;
		}
		// Passes null even with a placeholder set; Picasso passes the placeholder drawable.
		target.onPrepareLoad(null);
		if (path == null) {
			return;
		}
		picasso.service.execute(() -> {
			Object[] result = fetch(null);
			picasso.main.post(() -> {
				if (result[0] != null) {
					picasso.cache.put(key, (Bitmap) result[0]);
					target.onBitmapLoaded((Bitmap) result[0], (Picasso.LoadedFrom) result[2]);
				} else {
					target.onBitmapFailed((Exception) result[1], null);
				}
			});
		});
	}

	String key() {
		return path == null ? null : path + "|" + width + "x" + height + (centerCrop ? "|crop" : "");
	}

	/** On the worker: {bitmap, error, source}. */
	Object[] fetch(Context context) {
		Object[] result = new Object[3];
		try {
			Uri uri = Uri.parse(path);
			String scheme = uri.getScheme();
			InputStream in;
			if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
				HttpURLConnection c = (HttpURLConnection) new URL(path).openConnection();
				if (c.getResponseCode() >= 300) {
					throw new IOException("HTTP " + c.getResponseCode());
				}
				in = c.getInputStream();
				result[2] = Picasso.LoadedFrom.NETWORK;
			} else if (scheme == null || "file".equals(scheme)) {
				in = new FileInputStream(scheme == null ? path : uri.getPath());
				result[2] = Picasso.LoadedFrom.DISK;
			} else {
				in = context.getContentResolver().openInputStream(uri);
				result[2] = Picasso.LoadedFrom.DISK;
			}
			Bitmap bitmap;
			try (InputStream s = in) {
				// Decodes at full size; Picasso subsamples when resize is set, so large images
				// take more memory here.
				bitmap = BitmapFactory.decodeStream(s);
			}
			if (bitmap == null) {
				throw new IOException("Failed to decode stream.");
			}
			result[0] = transform(bitmap);
		} catch (Exception e) {
			result[1] = e;
		}
		return result;
	}

	/** resize: scale to width x height; with centerCrop, scale to cover and cut the middle. */
	Bitmap transform(Bitmap b) {
		// A 0 side leaves the bitmap unscaled; Picasso scales to the nonzero side, keeping the
		// aspect ratio.
		if (width <= 0 || height <= 0) {
			return b;
		}
		if (!centerCrop) {
			return Bitmap.createScaledBitmap(b, width, height, true);
		}
		float scale = Math.max(width / (float) b.getWidth(), height / (float) b.getHeight());
		int w = Math.min(b.getWidth(), Math.round(width / scale));
		int h = Math.min(b.getHeight(), Math.round(height / scale));
		Bitmap cut = Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
		return Bitmap.createScaledBitmap(cut, width, height, true);
	}
}
