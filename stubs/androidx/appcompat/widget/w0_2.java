/**
 * Stand-in for a merged Runnable under the shrunk name w0_2; kind 4 is androidx.browser's
 * replay of a Custom Tabs navigation event on the main thread (app.customtabs.CallbackStub code
 * 2): it hands the event and its extras to the stub's callback (the stub's field "callback", an
 * app.customtabs.TabsCallback; read by name so this stand-in needs no app class to compile).
 */
package androidx.appcompat.widget;

import android.os.Bundle;

import app.customtabs.TabsCallback;

public class w0_2 implements Runnable {
	public final Object a;
	public final int b;
	public final Bundle c;

	public w0_2(Object stub, int navigationEvent, Bundle extras, int kind) {
		this.a = stub;
		this.b = navigationEvent;
		this.c = extras;
	}

	@Override
	public void run() {
		TabsCallback callback;
		try {
			callback = (TabsCallback) a.getClass().getField("callback").get(a);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No callback on " + a, e);
		}
		if (callback != null) {
			callback.onNavigationEvent(b, c);
		}
	}
}
