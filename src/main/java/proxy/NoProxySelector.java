/*
 * ProxySelector that sends every connection direct. select rejects a null URI with
 * IllegalArgumentException and otherwise returns a list built from Proxy.NO_PROXY; connectFailed
 * ignores failures. Callers can share the single INSTANCE.
 */
package proxy;

import com.android.billingclient.api.r_2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * A ProxySelector that always selects {@link Proxy#NO_PROXY}.
 */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return r_2.x0(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }
}
