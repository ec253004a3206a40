/** Stand-in for Firebase components internal ComponentFactory: builds a component from the container. */
package components;

import container.ComponentContainer;

public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
