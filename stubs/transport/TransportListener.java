package transport;

/** Stand-in for grpc's ManagedClientTransport.Listener (MultiHolder implements it with plain methods; none is declared here). */
public interface TransportListener {
}
