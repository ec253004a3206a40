package params;

/** Stand-in for kotlin-reflect's FunctionDescriptor: its value parameters (a List). */
public interface FunctionRef {
    Object valueParameters();
}
