/** Stand-in for an unidentified library base class holding a state object. */
package app.network;

public abstract class BaseValue {
    public final Object state;

    public BaseValue(Object state) {
        this.state = state;
    }
}
