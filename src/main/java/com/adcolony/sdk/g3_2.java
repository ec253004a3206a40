/*
 * Builds and shows the report dialog of a details screen. The first constructor prepares the
 * ApiClient, UserSession and a non-cancellable progress dialog. show(id) inflates dialog_report,
 * wires its submit button to ReportClickListener with the id and its close icon to
 * ReportCloseClickListener, and keeps the dialog. dismiss() closes both dialogs. The second
 * constructor only stores three values in a, b and c and leaves d and e null, so show() needs an
 * object made by the first.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.ad.africandresses.R;

import app.utils.ApiClient;
import app.utils.UserSession;
import listeners.ReportCloseClickListener;
import listeners.ReportClickListener;

/**
 * The report dialog of the details screens ("report this wallpaper"), which the shrunk build
 * merged under an AdColony name. The screens call {@code new g3_2(this).show(id)} from the menu's
 * bug item. The dialog asks for a description; its submit button hands the text to
 * ReportClickListener, which checks it, the login and the network and sends "post_report"
 * (TaggedDispatcher kind 19 then shows the progress dialog {@link #e}, a toast, and calls
 * {@link #dismiss()}); its close button (ReportCloseClickListener) calls {@link #dismiss()}.
 *
 * The same name carries library roles that other merged classes read through the plain fields
 * a, c and d (a kotlin-reflect resolver context built with three values, and a preferences queue
 * writer), so the fields are typed Object.
 */
public final class g3_2 {

	/** App role: the ApiClient of the screen. Resolver role: the resolver components. */
	public final Object a;
	/** App role: the UserSession. */
	public final Object b;
	/** Resolver role: the lazily computed default type qualifiers. */
	public final Object c;
	/** App role: the screen (an AppCompatActivity) the dialog belongs to. */
	public final Object d;
	/** App role: the progress dialog shown while the report is sent. */
	public final Object e;
	/** The report dialog once {@link #show(String)} has shown it. */
	public Dialog dialog;

	/** The report dialog of the given screen. */
	public g3_2(Activity activity) {
		// Made once per g3_2 object, so every report shown from the same object shares the same
		// ApiClient and UserSession.
		this.a = new ApiClient(activity);
		this.b = new UserSession(activity);
		this.c = null;
		this.d = activity;
		ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getString(R.string.loading));
		// Not cancellable, so Back cannot hide the progress dialog while the report is sent;
		// dismiss() closes it.
		progressDialog.setCancelable(false);
		this.e = progressDialog;
	}

	/** Resolver role (library code): holds the components, the resolver and the lazy value. */
	public g3_2(Object components, Object resolver, Object lazyValue) {
		this.a = components;
		this.b = resolver;
		this.c = lazyValue;
		this.d = null;
		this.e = null;
	}

	/** Shows the report dialog for the wallpaper or GIF with the given id. */
	public void show(String postId) {
		// This cast relies on d holding the Activity, which only the first constructor stores.
		Activity activity = (Activity) d;
		Dialog reportDialog = new Dialog(activity);
		reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		reportDialog.setContentView(R.layout.dialog_report);
		EditText descriptionField = reportDialog.findViewById(R.id.et_report_description);
		View submit = reportDialog.findViewById(R.id.btn_report_submit);
		View close = reportDialog.findViewById(R.id.iv_report_close);
		// The post id travels with the submit listener, so each call of show() reports the item it
		// was opened for.
		submit.setOnClickListener(new ReportClickListener(this, descriptionField, postId));
		close.setOnClickListener(new ReportCloseClickListener(this, 0));
		// Kept in the field so dismiss() can close it; a later show() replaces the reference, and
		// dismiss() then reaches only the newest dialog.
		this.dialog = reportDialog;
		reportDialog.show();
	}

	/** Closes the report dialog and its progress dialog, if they are showing. */
	public void dismiss() {
		// The instanceof test also covers e being null, so nothing happens here for an object made
		// by the second constructor.
		if (e instanceof ProgressDialog && ((ProgressDialog) e).isShowing()) {
			((ProgressDialog) e).dismiss();
		}
		// dialog stays null until show() runs, so calling dismiss() before show() touches nothing.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
