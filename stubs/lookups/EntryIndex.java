/** Stand-in for kotlin-reflect internal DeserializedClassDescriptor.EnumEntryClassDescriptors: entries by name and the entry-name set. */
package lookups;

import java.util.LinkedHashMap;

public class EntryIndex {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public Object entryNames;
}
