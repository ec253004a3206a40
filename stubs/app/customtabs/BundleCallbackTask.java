/** Stand-in for androidx.browser's posted "message channel ready" callback (code 4): hands the extras to the tab callback. */
package app.customtabs;

import android.os.Bundle;

public final class BundleCallbackTask implements Runnable {
    public final int kind;
    public final CallbackStub stub;
    public final Bundle extras;

    public BundleCallbackTask(int kind, CallbackStub stub, Bundle extras) {
        this.kind = kind;
        this.stub = stub;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.callback.onMessageChannelReady(extras);
    }
}
