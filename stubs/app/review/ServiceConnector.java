/** Stand-in for Play Core internal service connection manager; none is made here (the review service f_2 holds null). */
package app.review;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceConnector {
    public final Object lock = new Object();
    public final Set<Object> pendingSources = new HashSet<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public com.android.billingclient.api.q_2 logger;
    public Handler handler;

    public Handler getHandler() {
        return handler;
    }
}
