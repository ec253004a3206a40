/*
 * Opens a URL by setting it as the stored Intent's data and starting an activity with the stored
 * options. The Intent is changed in place, so each call replaces the previous URL.
 */
package app.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import compat.ActivityLauncher;

public final class CustomTabsLauncher {

    public final Intent intent;
    public final Bundle options;

    public CustomTabsLauncher(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }

    public final void launchUrl(Context context, Uri url) {
        intent.setData(url);
        ActivityLauncher.startActivity(context, intent, options);
    }
}
