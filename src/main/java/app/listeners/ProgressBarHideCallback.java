/*
 * Image load listener that hides the given progress bar when a load ends, whether it succeeded or
 * failed.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

import image.LoadedImage;
import load.LoadFailure;
import request.LoadListener;

public final class ProgressBarHideCallback implements LoadListener {
    public final ProgressBar progressBar;

    public ProgressBarHideCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onLoaded(Object resource) {
        // A resource other than a LoadedImage makes this cast throw before the bar is hidden.
        LoadedImage loadedImage = (LoadedImage) resource;
        // GONE, so the bar also gives up its layout space.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailed(LoadFailure failure) {
        this.progressBar.setVisibility(View.GONE);
    }
}
