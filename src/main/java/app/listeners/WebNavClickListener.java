/*
 * Click handler for the web screen: mode 0 calls goBackOrFinish and any other value calls
 * loadContent.
 */
package app.listeners;

import android.view.View;

import lantevik.hd.wallpaper.activity.WebActivity;

public final class WebNavClickListener implements View.OnClickListener {
    public final int mode;
    public final WebActivity activity;

    public WebNavClickListener(WebActivity webActivity, int mode) {
        this.mode = mode;
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.goBackOrFinish();
                return;
            // Every nonzero mode falls here, not only 1.
            default:
                activity.loadContent();
                return;
        }
    }
}
