package observers;

/** Stand-in for DivKit's two-way binding callback: receives the new value. */
public interface ValueSink {
    void accept(Object value);
}
