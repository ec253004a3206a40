package provider;

/** Stand-in for DivKit's action-handler holder: the service it wraps. */
public class ServiceHolder {
    public Object service;
}
