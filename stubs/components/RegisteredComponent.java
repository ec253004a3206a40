/** Stand-in for Firebase components Component<T>: name, provided interfaces, dependencies, instantiation, type, factory, published events. */
package components;

import java.util.Set;

public class RegisteredComponent<T> {
    public final String name;
    public final Set<? extends T> interfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set<?> publishedEvents;

    public RegisteredComponent(String name, Set<? extends T> interfaces, Set<?> dependencies, int instantiation, int type,
                               ComponentFactory factory, Set<?> publishedEvents) {
        this.name = name;
        // Sets are stored as passed; Firebase's Component wraps them unmodifiable, so here later
        // changes by the caller show through.
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
