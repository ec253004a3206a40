/**
 * Stand-in for androidx.appcompat.app.AlertController.AlertParams (AndroidX AppCompat library),
 * under its shrunk name f_2 and with its shrunk field names: what an alert dialog builder
 * (androidx.appcompat.app.j) collects before it creates the dialog.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class f_2 {
	/** mTitle. */
	public CharSequence d;
	/** mMessage. */
	public CharSequence f;
	/** mPositiveButtonText. */
	public CharSequence g;
	/** mPositiveButtonListener. */
	public DialogInterface.OnClickListener h;
	/** mNegativeButtonText. */
	public CharSequence i;
	/** mNegativeButtonListener. */
	public DialogInterface.OnClickListener j;
	/** mCancelable. */
	public boolean k = true;
}
