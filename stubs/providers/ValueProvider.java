package providers;

/** Stand-in for javax.inject.Provider as Dagger-generated code uses it: provides a value. */
public interface ValueProvider {
    Object get();
}
