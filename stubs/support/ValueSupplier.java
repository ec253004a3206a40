package support;

/** Stand-in for Glide's GlideSuppliers.GlideSupplier: supplies a value. */
public interface ValueSupplier<T> {
    T get();
}
