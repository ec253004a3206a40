/** Stand-in for a Dagger generated factory; it builds nothing here. */
package factories;

import injection.DependencyProvider;
import providers.ValueProvider;

public class ServiceFactory implements ValueProvider {
    public ServiceFactory(ValueProvider first, ValueProvider second, DependencyProvider dependencies, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
