/*
 * Abstract BaseValue that adds nothing; its constructor hands the state to BaseValue.
 */
package app.network;

public abstract class TaggedValue extends BaseValue {

    public TaggedValue(Object state) {
        super(state);
    }

}
