/**
 * Stand-in for androidx.fragment.app.h_2, a shrunk name holding a grpc subchannel task that
 * app.util.MultiHolder queues. Compile-level: grpc is not part of this build, so it does nothing.
 */
package androidx.fragment.app;

public final class h_2 implements Runnable {
	public h_2(Object connection, boolean inUse, Object transport, int kind) {
	}

	@Override
	public void run() {
	}
}
