package rpc;

/** Stand-in for a grpc call listener: receives the completion event. */
public interface RpcListener {
    void setCompleteListener(RpcEvent event);
}
