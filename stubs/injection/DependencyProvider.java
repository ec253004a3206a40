/** Stand-in for a Dagger generated dependency provider; the dependencies holder carries none here. */
package injection;

import providers.ValueProvider;

public class DependencyProvider implements ValueProvider {
    public DependencyProvider(ComponentDependencies dependencies, int index) {
    }

    @Override
    public Object get() {
        return null;
    }
}
