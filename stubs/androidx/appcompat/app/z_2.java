/**
 * Stand-in for a merged class under the shrunk name z_2: as built by Gson's constructor lookup
 * (app.util.MultiHolder: kind 15 = construct with the declared no-arg constructor held in c,
 * kind 14 = construct the class held in c without a constructor) it is a Gson ObjectConstructor
 * (com.google.gson.internal.l_2); the toolbar menu callback copy (app.ui.MultiListener) reads its
 * field c as well.
 */
package androidx.appcompat.app;

public class z_2 implements com.google.gson.internal.l_2<Object> {
	public final Object c;

	public z_2(Object c, int kind) {
		this.c = c;
	}
}
