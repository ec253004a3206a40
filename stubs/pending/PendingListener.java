package pending;

import rpc.RpcEvent;

/** Stand-in for grpc's delayed listener: the last event seen and whether forwarding is held back. */
public class PendingListener {
    public RpcEvent lastEvent;
    public boolean held;
}
