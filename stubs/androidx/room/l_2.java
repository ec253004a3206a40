/**
 * Stand-in for a DivKit error-collector registry that the shrunk build placed under the name
 * androidx.room.l_2: b(tag, data) = getOrCreate, the error collector of one view tag (made on
 * first use). A collector keeps its observers, errors and
 * warnings; refresh() would re-read them from the data, and this build records none.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class l_2 {
	private final HashMap<Object, ErrorCollector> collectors = new HashMap<>();

	public synchronized ErrorCollector b(Object tag, Object data) {
		ErrorCollector collector = collectors.get(tag);
		if (collector == null) {
			collector = new ErrorCollector();
			collectors.put(tag, collector);
		}
		return collector;
	}

	/** The errors and warnings of one view, and who is told about them. */
	public static class ErrorCollector {
		public final ArrayList<Object> observers = new ArrayList<>();
		public final List<Object> errors = new ArrayList<>();
		public final List<Object> warnings = new ArrayList<>();

		public void refresh() {
		}
	}
}
