package rpc;

/** Stand-in for grpc's Status (type only). */
public class RpcStatus {
}
