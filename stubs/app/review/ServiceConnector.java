/** Stand-in for Play Core's internal service connection manager: its handler runs the review steps on the main thread. */
package app.review;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceConnector {
    public final Object lock = new Object();
    public final Set<Object> pendingSources = new HashSet<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public com.android.billingclient.api.q_2 logger = new com.android.billingclient.api.q_2("ServiceConnector");
    public Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
