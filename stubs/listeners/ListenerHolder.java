/** Stand-in for DivKit internal variable-name listeners: the queued handlers. */
package listeners;

import java.util.concurrent.ConcurrentLinkedQueue;

import functions.Handler2;

public class ListenerHolder {
    public final ConcurrentLinkedQueue<Handler2> handlers = new ConcurrentLinkedQueue<>();
}
