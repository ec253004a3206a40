package parameters;

/** Stand-in for kotlin-reflect's ValueParameterDescriptor: position and type. */
public interface ValueParameterDescriptor extends ValueParamHolder {
    Object getType();
}
