/** Stand-in for Dagger DoubleCheck: a provider that asks its delegate once and then returns the same value. */
package di;

import providers.ValueProvider;

public class CachedProvider implements ValueProvider {
    private final ValueProvider delegate;
    private boolean done;
    private Object value;

    private CachedProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static Object wrap(Object provider) {
        if (provider instanceof CachedProvider) {
            return provider;
        }
        return new CachedProvider((ValueProvider) provider);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            // Unlike Dagger's DoubleCheck, a recursive call to get() during creation is not
            // detected here.
            value = delegate.get();
            done = true;
        }
        return value;
    }
}
