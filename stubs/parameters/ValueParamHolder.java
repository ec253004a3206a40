package parameters;

/** Stand-in for kotlin-reflect's value-parameter index holder: the parameter position. */
public interface ValueParamHolder {
    int getIndex();
}
