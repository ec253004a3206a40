/**
 * Stand-in for androidx.work.Data (AndroidX WorkManager): a worker's input key/value pairs;
 * b(key) = getString(key), null when absent or not a string.
 */
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public class Data {
	public final Map<String, Object> values = new HashMap<>();

	public String b(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : null;
	}
}
