package posting;

import android.os.Bundle;

import app.customtabs.CallbackStub;

/** Stand-in for androidx.browser's posted "activity resized" callback (code 8): hands height, width and extras to the tab callback on the main looper. */
public final class IntPairTask implements Runnable {
    public final CallbackStub stub;
    public final int height;
    public final int width;
    public final Bundle extras;

    public IntPairTask(CallbackStub stub, int height, int width, Bundle extras) {
        this.stub = stub;
        this.height = height;
        this.width = width;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.callback.onActivityResized(height, width, extras);
    }
}
