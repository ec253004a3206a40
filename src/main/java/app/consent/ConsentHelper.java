/*
 * A plain holder filled in for a consent request and read by its listeners; both fields stay null
 * until they are set.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * What the consent request needs once the consent information arrives: the screen that may show
 * the form, and the consent information it was asked of.
 */
public final class ConsentHelper {
	public Activity activity;
	public ConsentInformation consentInformation;
}
