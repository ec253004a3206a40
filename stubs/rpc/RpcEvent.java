package rpc;

/** Stand-in for a grpc call event (type only). */
public interface RpcEvent {
}
