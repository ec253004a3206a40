package rx;

/** Stand-in for RxJava's Consumer: accepts a value. */
public interface Consumer {
    void accept(Object value);
}
