/*
 * Receives binder transactions from a remote Custom Tabs service and turns each one into a call on
 * the TabsCallback. Most calls are posted as Runnables to a main-looper Handler, so they run on
 * the main thread after the transaction returns. Only code 7 calls the callback directly on the
 * binder thread, because its Bundle result must go back in the reply.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.appcompat.widget.w0_2;

import aidl.CallbackInterface;
import posting.IntPairTask;
import util.Logger2;

public final class CallbackStub extends Binder implements CallbackInterface {

    public final TabsCallback callback;

    public final Handler mainHandler;

    public CallbackStub(TabsCallback callback) {
        super();
        this.callback = callback;
        // Registers this object for queryLocalInterface, so in-process callers get it directly
        // instead of a proxy.
        attachInterface(this, CallbackInterface.DESCRIPTOR);
        // Posted tasks run on the main thread, whatever thread the transaction arrives on.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        final String descriptor = CallbackInterface.DESCRIPTOR;

        // Codes in the user call range must carry this interface's descriptor; enforceInterface
        // throws SecurityException on a mismatch.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }

        // INTERFACE_TRANSACTION asks which interface this binder implements, so only the
        // descriptor is written back.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }

        TabsCallback callback = this.callback;
        Handler handler = this.mainHandler;

        // Arguments are read in the sender's order before the null check, so the parcel is
        // consumed even when nothing is posted.
        switch (code) {
            case 2: {
                final int navigationEvent = data.readInt();
                final Bundle extras = (Bundle) Logger2.readParcelable(data, Bundle.CREATOR);
                if (callback == null) {
                    return true;
                }
                handler.post(new w0_2(this, navigationEvent, extras, 4));
                return true;
            }
            case 3: {
                final String callbackName = data.readString();
                final Bundle args = (Bundle) Logger2.readParcelable(data, Bundle.CREATOR);

                if (callback == null) {
                    return true;
                }
                // Kind 0 makes CallbackTask call extraCallback; code 5 uses kind 1 for
                // onPostMessage.
                handler.post(new CallbackTask(this, callbackName, args, 0));
                return true;
            }
            // Unlike codes 2, 3, 6 and 8, codes 4 and 5 write a no-exception header whether or not
            // a callback exists.
            case 4: {
                final Bundle extras = (Bundle) Logger2.readParcelable(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleCallbackTask(0, this, extras));
                }
                reply.writeNoException();
                return true;
            }

            case 5: {

                final String callbackName = data.readString();
                final Bundle args = (Bundle) Logger2.readParcelable(data, Bundle.CREATOR);

                if (callback != null) {
                    handler.post(new CallbackTask(this, callbackName, args, 1));
                }
                reply.writeNoException();
                return true;
            }
            case 6: {

                final int relation = data.readInt();
                final Uri origin = (Uri) Logger2.readParcelable(data, Uri.CREATOR);
                final boolean requireSecure = data.readInt() != 0;
                final Bundle extras = (Bundle) Logger2.readParcelable(data, Bundle.CREATOR);
                if (callback == null) {
                    return true;
                }
                handler.post(new RelationshipTask(this, relation, origin, requireSecure, extras));
                return true;
            }

            // The reply is the no-exception header, then 1 followed by the Bundle, or 0 when there
            // is no result.
            case 7: {

                final String callbackName = data.readString();
                final Bundle args = (Bundle) Logger2.readParcelable(data, Bundle.CREATOR);
                final Bundle result;

                if (callback == null) {
                    result = null;
                } else {
                    result = callback.extraCallbackWithResult(callbackName, args);
                }

                reply.writeNoException();

                if (result != null) {
                    reply.writeInt(1);
                    // Marks the Bundle as a return value, as the Parcelable contract expects for
                    // reply data.
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 8: {
                final int taskId = data.readInt();
                final int packageManager = data.readInt();
                final Bundle extras = (Bundle) Logger2.readParcelable(data, Bundle.CREATOR);

                if (callback == null) {
                    return true;
                }
                handler.post(new IntPairTask(this, taskId, packageManager, extras));
                return true;
            }
            // Codes not listed here go to Binder's own handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
