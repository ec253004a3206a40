/**
 * Stand-in for a merged Runnable under the shrunk name t0_2 (kind 26 is posted by the library
 * copy in gmascar a_2.kt case 19 with an ei.c4_2 target whose work it would start). The target's
 * own types are not part of this build's working code, so running it does nothing.
 */
package androidx.appcompat.app;

public class t0_2 implements Runnable {
	public t0_2(Object target, int kind) {
	}

	@Override
	public void run() {
	}
}
