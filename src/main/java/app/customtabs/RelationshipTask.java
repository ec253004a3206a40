/*
 * Runnable that passes a relationship validation result, made of the relation, origin, secure flag
 * and extras, to the stub's TabsCallback. CallbackStub creates it for transaction code 6 and posts
 * it to the main thread.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipTask implements Runnable {

    public final CallbackStub stub;
    public final int relation;
    public final Uri origin;
    public final boolean requireSecure;
    public final Bundle extras;

    public RelationshipTask(CallbackStub stub, int relation, Uri origin, boolean requireSecure, Bundle extras) {
        this.stub = stub;
        this.relation = relation;
        this.origin = origin;
        this.requireSecure = requireSecure;
        this.extras = extras;
    }

    @Override
    public final void run() {
        stub.callback.onRelationshipValidationResult(relation, origin, requireSecure, extras);
    }
}
