package params;

/** Stand-in for kotlin-reflect's ValueParameterDescriptor as a named element. */
public interface ParameterRef {
    Object getName();
}
