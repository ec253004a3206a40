/** Stand-in for kotlin AbstractCoroutineContextElement: an element and its key. */
package context;

public abstract class ContextElement {
    public final Object key;

    protected ContextElement(Object key) {
        this.key = key;
    }
}
