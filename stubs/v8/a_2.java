package v8;

/** Stand-in for Firebase's Deferred.DeferredHandler (shrunk name v8.a_2): handles the provider once it is available. */
public interface a_2 {
    void a(b_2 provider);
}
