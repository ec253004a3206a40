/** Stand-in for androidx.datastore SimpleActor's onUndeliveredElement handler: an undelivered element is dropped. */
package handlers;

public final class DropHandlers {

    /** The drop handler role. */
    public interface Handler {
        Object invoke(Object element, Throwable cause);
    }

    public static final Handler onDropped = (element, cause) -> null;

    private DropHandlers() {
    }
}
