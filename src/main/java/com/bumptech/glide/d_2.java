/*
 * Builds the app's two message dialogs from the dialog_app layout and keeps the newest one in the
 * static shownDialog. build() dismisses any dialog still showing and makes the new one, each show
 * method fills in the icon, texts and buttons, and show() styles the window and displays it.
 * Button listeners elsewhere reach the dialog through shownDialog, so only one dialog is tracked
 * at a time. The last four methods are small kotlin-reflect helpers unrelated to the dialogs.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.africandresses.R;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import listeners.BillingListener;
import listeners.CancelCallback;
import listeners.CancelListener;

/**
 * The app's shared message dialogs, under the shrunk name d_2 that the build merged them into (with
 * a few kotlin-reflect helpers, kept at the end). Both dialogs use the dialog_app layout and are
 * held in the static field shownDialog, so the button listeners (BillingListener, CancelListener
 * and the others in listeners) can dismiss the one that is showing. Only the newest dialog is held.
 */
public final class d_2 {

	/** The dialog shown last (or the profile's delete confirmation). */
	public static Dialog shownDialog;

	/**
	 * No instances are made; every member is static.
	 */
	private d_2() {
	}

	/**
	 * The exit dialog shown by Back on the main screen. Yes finishes the activity
	 * (BillingListener 0); No and the close icon only dismiss it.
	 */
	public static void showExitDialog(Activity activity) {
		Dialog dialog = build(activity);
		((ImageView) dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_exit);
		((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.exit);
		((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.sure_exit);
		// The listener dismisses whatever shownDialog holds when it is tapped, not this dialog
		// object; the two are the same unless another dialog was built in between.
		View.OnClickListener dismiss = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shownDialog.dismiss();
			}
		};
		dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(dismiss);
		dialog.findViewById(R.id.tv_dialog_no).setOnClickListener(dismiss);
		dialog.findViewById(R.id.tv_dialog_yes).setOnClickListener(new BillingListener(activity, 0));
		show(activity, dialog);
	}

	/**
	 * A message dialog with a title and a message and one OK button. It cannot be cancelled by
	 * Back or an outside tap: OK and the close icon dismiss it and then call the callback's
	 * onCancel (CancelListener), which decides what happens next (for the unauthorized message,
	 * the screen closes).
	 */
	public static void showMessageDialog(Activity activity, String title, String message, CancelCallback callback) {
		Dialog dialog = build(activity);
		// Back and outside taps are ignored, which leaves OK and the close icon, whose
		// CancelListeners carry the callback.
		dialog.setCancelable(false);
		dialog.findViewById(R.id.iv_dialog_icon).setVisibility(View.GONE);
		((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
		((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(message);
		// No is hidden and Yes is relabelled OK, so the shared layout shows a single button.
		dialog.findViewById(R.id.tv_dialog_no).setVisibility(View.GONE);
		((TextView) dialog.findViewById(R.id.tv_dialog_yes)).setText(android.R.string.ok);
		// CancelListener indexes 0 and 1 tell the OK button from the close icon; both are given
		// the same callback.
		dialog.findViewById(R.id.tv_dialog_yes).setOnClickListener(new CancelListener(callback, 0));
		dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new CancelListener(callback, 1));
		show(activity, dialog);
	}

	/** A new dialog_app dialog, stored in shownDialog (a dialog still showing is dismissed first). */
	private static Dialog build(Activity activity) {
		// The previous dialog is dismissed before the field is overwritten, so an older dialog is
		// not left on screen with no reference to close it.
		if (shownDialog != null && shownDialog.isShowing()) {
			shownDialog.dismiss();
		}
		shownDialog = new Dialog(activity);
		shownDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		shownDialog.setContentView(R.layout.dialog_app);
		return shownDialog;
	}

	/** Shows the dialog full width, unless the activity is already going away. */
	private static void show(Activity activity, Dialog dialog) {
		// The window styling is applied before the finishing check, so it runs even when the
		// dialog is never shown.
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(android.R.color.transparent);
			window.getAttributes().windowAnimations = R.style.dialogAnimation;
		}
		// Showing a dialog for an activity that is finishing can fail with a window-token error,
		// so it is skipped; shownDialog still holds the unshown dialog.
		if (activity.isFinishing()) {
			return;
		}
		dialog.show();
		if (window != null) {
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitting the
			// content.
			window.setLayout(-1, -2);
		}
	}

	// ----- kotlin-reflect helpers merged into this name by the shrunk build -----

	/** setOf(element): a one-element read-only set. */
	public static <T> Set<T> j0(T element) {
		// Collections.singleton gives an immutable set; add or remove on it throws
		// UnsupportedOperationException.
		return Collections.singleton(element);
	}

	/** KClass.java: the Java class of a Kotlin class. */
	public static <T> Class<T> D(KClass<T> kClass) {
		return JvmClassMappingKt.getJavaClass(kClass);
	}

	/** Any other class reference (a kotlin-reflect stand-in) is its own key. */
	public static Object D(Object classRef) {
		// A KClass maps to its Java class; any other object, including null, comes back unchanged.
		return classRef instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass<?>) classRef) : classRef;
	}

	/** resolveAnnotations (kotlin-reflect lazy Java annotations): kotlin-reflect is not part of this build. */
	public static Object b0(Object context, Object annotationsOwner) {
		// Throws whatever the arguments are, so no caller gets a result.
		throw new UnsupportedOperationException("kotlin-reflect is not part of this build");
	}

	/** annotationClass: the Kotlin class of an annotation's type. */
	public static <T extends Annotation> KClass<? extends T> v(T annotation) {
		return JvmClassMappingKt.getAnnotationClass(annotation);
	}
}
