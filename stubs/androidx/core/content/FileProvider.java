/**
 * Stand-in for androidx.core.content.FileProvider (AndroidX Core library): a ContentProvider that
 * hands out content:// URIs for files under the paths that the provider's
 * "android.support.FILE_PROVIDER_PATHS" meta-data XML declares (files-path, cache-path,
 * external-path, external-cache-path), and serves those files: the URI is
 * content://authority/name/path-below-that-root.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
	private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
	private static final HashMap<String, Map<String, File>> ROOTS_BY_AUTHORITY = new HashMap<>();

	private String authority;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public void attachInfo(Context context, ProviderInfo info) {
		// The library throws SecurityException here when the provider is exported or does not
		// grant URI permissions; this stub skips both checks.
		super.attachInfo(context, info);
		if (info != null && info.authority != null) {
			authority = info.authority.split(";")[0];
		}
	}

	/** The content URI of file, which must lie under one of the declared roots. */
	public static Uri getUriForFile(Context context, String authority, File file) {
		Map<String, File> roots = roots(context, authority);
		String path;
		try {
			path = file.getCanonicalPath();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
		}
		Map.Entry<String, File> best = null;
		for (Map.Entry<String, File> root : roots.entrySet()) {
			String rootPath = root.getValue().getPath();
			if (belongsTo(path, rootPath)
					&& (best == null || rootPath.length() > best.getValue().getPath().length())) {
				best = root;
			}
		}
		if (best == null) {
			throw new IllegalArgumentException("Failed to find configured root that contains " + path);
		}
		String rootPath = best.getValue().getPath();
		String rest = rootPath.endsWith("/") ? path.substring(rootPath.length())
				: path.substring(Math.min(path.length(), rootPath.length() + 1));
		return new Uri.Builder().scheme("content").authority(authority)
				.encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(rest, "/")).build();
	}

	private static boolean belongsTo(String path, String rootPath) {
		return path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
	}

	/** The file that uri names. */
	private static File fileForUri(Context context, String authority, Uri uri) throws FileNotFoundException {
		String path = uri.getEncodedPath();
		int split = path.indexOf('/', 1);
		if (split < 0) {
			throw new FileNotFoundException("No root in " + uri);
		}
		String tag = Uri.decode(path.substring(1, split));
		File root = roots(context, authority).get(tag);
		if (root == null) {
			throw new IllegalArgumentException("Unable to find configured root for " + uri);
		}
		File file = new File(root, Uri.decode(path.substring(split + 1)));
		try {
			file = file.getCanonicalFile();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
		}
		if (!belongsTo(file.getPath(), root.getPath())) {
			throw new SecurityException("Resolved path jumped beyond configured root");
		}
		return file;
	}

	/**
	 * The named roots of the provider with this authority, read once from its meta-data (once per
	 * app data folder: a test host gives each test new folders).
	 */
	private static synchronized Map<String, File> roots(Context context, String authority) {
		String key = authority + "|" + context.getCacheDir();
		Map<String, File> roots = ROOTS_BY_AUTHORITY.get(key);
		if (roots != null) {
			return roots;
		}
		ProviderInfo info = context.getPackageManager()
				.resolveContentProvider(authority, PackageManager.GET_META_DATA);
		if (info == null) {
			throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
		}
		XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
		if (parser == null) {
			throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
		}
		roots = new HashMap<>();
		try {
			int type;
			while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
				if (type != XmlPullParser.START_TAG) {
					continue;
				}
				String tag = parser.getName();
				String name = parser.getAttributeValue(null, "name");
				String path = parser.getAttributeValue(null, "path");
				File base = null;
				// Only these four tags are read here; the library also accepts root-path,
				// external-files-path and external-media-path, and entries with other tags give no
				// root.
				if ("files-path".equals(tag)) {
					base = context.getFilesDir();
				} else if ("cache-path".equals(tag)) {
					base = context.getCacheDir();
				} else if ("external-path".equals(tag)) {
					base = Environment.getExternalStorageDirectory();
				} else if ("external-cache-path".equals(tag)) {
					base = context.getExternalCacheDir();
				}
				if (base != null && name != null) {
					File root = path != null ? new File(base, path) : base;
					roots.put(name, root.getCanonicalFile());
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
		} finally {
			parser.close();
		}
		ROOTS_BY_AUTHORITY.put(key, roots);
		return roots;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Always null here; the library answers with a cursor that holds the file's
		// OpenableColumns display name and size.
		return null;
	}

	@Override
	public String getType(Uri uri) {
		String name = uri.getLastPathSegment();
		int dot = name != null ? name.lastIndexOf('.') : -1;
		if (dot >= 0) {
			String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
			if (mime != null) {
				return mime;
			}
		}
		return "application/octet-stream";
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		File file = fileForUri(getContext(), authority, uri);
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("No external inserts");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("No external updates");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// The file is left in place and 0 is returned; the library deletes the file and returns 1
		// when that succeeds.
		return 0;
	}
}
