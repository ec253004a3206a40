/**
 * Stand-in for androidx.appcompat.app.ToolbarActionBar (AndroidX AppCompat library) under its
 * shrunk name v0_2, with the one shrunk field the toolbar menu callback copy (app.ui.MultiListener)
 * reads: c, the window callback holder whose field b is the activity's Window.Callback.
 */
package androidx.appcompat.app;

import android.view.Window;

public class v0_2 {
	public Holder c;

	/** The AppCompat window callback wrapper: b is the wrapped Window.Callback. */
	public static class Holder {
		public Window.Callback b;
	}
}
