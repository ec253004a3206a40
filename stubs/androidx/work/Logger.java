/**
 * Stand-in for androidx.work.Logger (AndroidX WorkManager): tagWithPrefix gives WorkManager's
 * log tag for a name, "WM-" plus at most the first 20 characters of it (23 in all, the log tag
 * limit).
 */
package androidx.work;

public class Logger {
	private static final int MAX_PREFIXED_TAG_LENGTH = 20;

	public static String tagWithPrefix(String tag) {
		StringBuilder builder = new StringBuilder(23);
		builder.append("WM-");
		builder.append(tag.length() >= MAX_PREFIXED_TAG_LENGTH ? tag.substring(0, MAX_PREFIXED_TAG_LENGTH) : tag);
		return builder.toString();
	}
}
