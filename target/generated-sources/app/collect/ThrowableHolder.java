package collect;

/**
 * toString delegates to the wrapped throwable, so a null one throws.
 */
public final class ThrowableHolder {
    public final Throwable throwable;

    public ThrowableHolder(Throwable throwable) {
        this.throwable = throwable;
    }

    public String toString() {
        return this.throwable.toString();
    }
}
