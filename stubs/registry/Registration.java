package registry;

/** Stand-in for a library registration record: what it is registered with. */
public class Registration {
    public Object target;
}
