package tuples;

import java.util.Map;

/** Stand-in for kotlin.Pair as the annotation deserializer builds it (name to value); read as a map entry. */
public class KeyValue implements Map.Entry<Object, Object> {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object getKey() {
        return first;
    }

    @Override
    public Object getValue() {
        return second;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
