/*
 * Static helpers with no shared state. sendRequest wraps post, which writes a multipart body to an
 * HttpURLConnection and reads the whole reply as UTF-8. The other helpers size grid cells, format
 * counters and file-type labels, resolve a picked image to a readable file path, and wrap node
 * children into sequences.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import co.b0_2;
import config.AppConfig;
import expression.ViewData;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import model.ArrayNode;
import model.ListNode;
import model.MapNode;
import model.MediaNode;
import model.SetNode;

/**
 * The app's static helpers that the shrunk build had merged into this androidx name: the sender
 * that posts a request to the backend (sendRequest), and small view helpers (gridCellSize,
 * formatCount, imageTypeLabel, imagePath). A few library
 * helpers merged into the same name (v0, g, f, h, L) serve the bundled library copies.
 */
public final class a_2 {

	private a_2() {
	}

	/**
	 * Posts the request to the backend (AppConfig.baseUrl) as multipart/form-data and returns the
	 * reply text. The tasks call it from doInBackground, partly outside their try blocks, so it
	 * throws nothing: any failure (no network, an HTTP error, a null body) returns "", which the
	 * callers' JSON parsing turns into their failure result "0".
	 */
	public static String sendRequest(b0_2 body) {
		if (body == null) {
			return "";
		}
		try {
			int[] code = new int[1];
			// Timeouts are 15 s to connect and 30 s to read. The code array carries the status
			// back, because post returns only the body text.
			String text = post(AppConfig.baseUrl, body, 15_000, 30_000, code);
			// A status outside 200 to 299 counts as failure, so an error body never reaches the
			// callers' parsing; for example, a 404 returns an empty string.
			return code[0] >= 200 && code[0] < 300 ? text : "";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Posts one multipart body to url with HttpURLConnection and returns the reply text; code[0]
	 * receives the HTTP status. Shared by sendRequest and the licence call's client (co.d0_2).
	 */
	public static String post(String url, b0_2 body, int connectTimeoutMs, int readTimeoutMs, int[] code) throws IOException {
		// A fresh random boundary for each request makes a clash with the body's content unlikely.
		// The same value goes into the Content-Type header and into writeTo.
		String boundary = "----wallpaper" + UUID.randomUUID().toString().replace("-", "");
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(connectTimeoutMs);
			connection.setReadTimeout(readTimeoutMs);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", body.contentType(boundary));
			connection.setRequestProperty("Accept", "application/json");
			// The request stream is closed before getResponseCode, which is where the request
			// completes and the status is read.
			try (OutputStream out = connection.getOutputStream()) {
				body.writeTo(out, boundary);
			}
			int status = connection.getResponseCode();
			if (code != null && code.length > 0) {
				code[0] = status;
			}
			// A status of 400 or above carries its body on the error stream, because
			// getInputStream throws for such statuses. The error stream can be null, which gives
			// an empty reply.
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			if (in == null) {
				return "";
			}
			try (InputStream reply = in) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int n;
				while ((n = reply.read(buffer)) != -1) {
					bytes.write(buffer, 0, n);
				}
				return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
			}
		} finally {
			// Runs on every path, including exceptions, so the connection is released after each
			// call.
			connection.disconnect();
		}
	}

	/**
	 * The side in pixels of a square grid cell: half the screen width (two columns), less
	 * marginDp density-independent pixels of margin.
	 */
	public static int gridCellSize(int marginDp, Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Example: widthPixels 1080, density 3 and marginDp 10 give (1080 - 30) / 2 = 525 px. The
		// margin is converted to pixels before the width is halved.
		int width = (metrics.widthPixels - Math.round(marginDp * metrics.density)) / 2;
		// Never below 1, even when the margin is wider than the screen.
		return Math.max(1, width);
	}

	/** A counter as the detail screens show it: 950 stays "950", 1200 is "1.2K", 3400000 "3.4M". */
	public static String formatCount(int count) {
		if (count < 1000) {
			// Values below 1000, negatives included, are printed unchanged.
			return String.valueOf(count);
		}
		String[] units = {"K", "M", "B"};
		double value = count;
		int unit = -1;
		// Divides by 1000 until the value is below 1000 or the last unit is reached: 3400000
		// becomes 3.4 with unit 1, which is M.
		while (value >= 1000 && unit < units.length - 1) {
			value /= 1000;
			unit++;
		}
		// The value is floored to one decimal, not rounded: 1999 gives 1.999, then floor(19.99) /
		// 10 = 1.9, so the result is 1.9K. Locale.US keeps a point as the decimal separator.
		String text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
		// A whole value drops its trailing .0, so 1000 gives 1.0 and then 1K.
		if (text.endsWith(".0")) {
			text = text.substring(0, text.length() - 2);
		}
		return text + units[unit];
	}

	/** The file type of an image URL as a label, from its extension: ".../a.jpg?x=1" gives "JPG". */
	public static String imageTypeLabel(String url) {
		if (url == null || url.isEmpty()) {
			return "";
		}
		String path = url;
		// The query and fragment are cut first, so a dot inside them is not taken as the
		// extension.
		int cut = path.indexOf('?');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		cut = path.indexOf('#');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		int slash = path.lastIndexOf('/');
		int dot = path.lastIndexOf('.');
		// No dot, a dot only in a directory name such as /dir.v2/file, or a trailing dot such as
		// /a. all give an empty label.
		if (dot < 0 || dot < slash || dot == path.length() - 1) {
			return "";
		}
		return path.substring(dot + 1).toUpperCase(Locale.US);
	}

	/**
	 * The file path of a picked image, for upload as the request's file. A file URI gives its
	 * path; a content URI gives the media store's DATA column when it names a readable file, and
	 * otherwise its content is copied to a file in the cache directory. Returns "" when the image
	 * cannot be read.
	 */
	public static String imagePath(Uri uri, Context context) {
		if (uri == null) {
			return "";
		}
		if ("file".equals(uri.getScheme())) {
			return uri.getPath() == null ? "" : uri.getPath();
		}
		try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				String path = column >= 0 ? cursor.getString(column) : null;
				// The DATA path is used only when that file can be read; otherwise the content is
				// copied below.
				if (path != null && new File(path).canRead()) {
					return path;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			if (in == null) {
				return "";
			}
			// Each copy gets a new name from the current time, so repeated picks write separate
			// files into the cache directory.
			File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
			try (OutputStream os = new FileOutputStream(out)) {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					os.write(buffer, 0, n);
				}
			}
			return out.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Library role (DivKit's view release): hands a child of a layout being cleared to the
	 * layout's release visitor before the views are removed. The stand-in visitor holds no
	 * resources per view, so there is nothing to release.
	 */
	public static void v0(Object releaseViewVisitor, View child) {
	}

	/**
	 * Library role (DivKit's child walk, used by video.player.MediaFinder): the children of a list
	 * node as entries that carry the resolver they are read with.
	 */
	public static Sequence<MediaNode.Entry> g(ListNode node, ViewData resolver) {
		return entries(node.items, resolver);
	}

	/** As {@link #g} for a set node. */
	public static Sequence<MediaNode.Entry> f(SetNode node, ViewData resolver) {
		return entries(node.items, resolver);
	}

	/** As {@link #g} for a map node. */
	public static Sequence<MediaNode.Entry> h(MapNode node, ViewData resolver) {
		return entries(node.items, resolver);
	}

	/** The children of an array node, which are read with the caller's own resolver. */
	public static Sequence<MediaNode.Holder> L(ArrayNode node) {
		// No resolver is attached here; the holders are exposed as they are.
		return CollectionsKt.asSequence(node.items);
	}

	/**
	 * Wraps eagerly: every holder is paired with the resolver now, and the finished list is then
	 * exposed as a sequence.
	 */
	private static Sequence<MediaNode.Entry> entries(List<MediaNode.Holder> items, ViewData resolver) {
		ArrayList<MediaNode.Entry> out = new ArrayList<>();
		for (MediaNode.Holder holder : items) {
			out.add(new MediaNode.Entry(holder, resolver));
		}
		return CollectionsKt.asSequence(out);
	}
}
