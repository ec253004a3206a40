/*
 * Runnable that delivers a named callback and its Bundle to the stub's TabsCallback. Kind 0 calls
 * extraCallback, and any other kind calls onPostMessage.
 */
package app.customtabs;

import android.os.Bundle;

public final class CallbackTask implements Runnable {

    public final int kind;

    public final CallbackStub stub;
    public final String name;
    public final Bundle extras;

    public CallbackTask(CallbackStub stub, String name, Bundle extras, int i) {
        this.kind = i;
        this.stub = stub;
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void run(){
        switch (kind){
            case 0:
                stub.callback.extraCallback(name, extras);
                break;
            default:
                stub.callback.onPostMessage(name, extras);
                break;
        }
    }
}
