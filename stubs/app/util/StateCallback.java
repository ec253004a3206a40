/** Stand-in for Glide SingletonConnectivityReceiver's connectivity listener: the receiver it reports to. */
package app.util;

public class StateCallback {
    public final Object receiver;

    public StateCallback(Object receiver) {
        this.receiver = receiver;
    }
}
