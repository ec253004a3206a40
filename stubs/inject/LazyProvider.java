/** Stand-in for javax.inject Provider / Dagger Lazy: get(). */
package inject;

public interface LazyProvider {
    Object get();
}
