/**
 * Stand-in for a merged Runnable (AndroidX) under the shrunk name o_2, kind and two operands.
 * Kinds 17 and 18 are androidx.core ActivityRecreator's posts around a recreate
 * (gmascar a_2.kt case 20): 17 marks the recreating activity's token on the lifecycle callbacks
 * (the g0.g_2 stand-in keeps no token, so nothing is recorded), 18 unregisters the callbacks from
 * the application once the recreate is done.
 */
package androidx.work;

import android.app.Application;

public class o_2 implements Runnable {
	public final int a;
	public final Object b;
	public final Object c;

	public o_2(int kind, Object first, Object second) {
		this.a = kind;
		this.b = first;
		this.c = second;
	}

	@Override
	public void run() {
		if (a == 18) {
			((Application) b).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) c);
		}
	}
}
