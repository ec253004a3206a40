package resources;

/** Stand-in for Glide's Resource: the held value. */
public interface ValueProvider<T> {
    T get();
}
