/*
 * Reacts to a successful consent information update by asking the messaging platform to load the
 * consent form and show it if needed.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Called when the consent information is up to date: the consent form is loaded and shown only
 * when the information says one is required; its errors are ignored like the request's.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

	public final ConsentHelper helper;

	public ConsentUpdateListener(ConsentHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onConsentInfoUpdateSuccess() {
		// Only helper.activity is read here; consentInformation is not used.
		UserMessagingPlatform.loadAndShowConsentFormIfRequired(helper.activity, formError -> { });
	}
}
