/**
 * Stand-in for a merged AndroidX Runnable under the shrunk name o_2; kind 2 (posted with a
 * context, gmascar b_2.kt case 18) is ProfileInstaller's delayed profile write. There is no
 * baseline profile in this build, so the write has nothing to do.
 */
package androidx.appcompat.app;

public class o_2 implements Runnable {
	public o_2(Object target, int kind) {
	}

	@Override
	public void run() {
	}
}
