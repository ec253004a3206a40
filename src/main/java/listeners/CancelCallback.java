package listeners;

/**
 * Cancel callback used by {@link CancelListener}.
 */
public interface CancelCallback {
    /**
     * CancelListener calls this after dismiss, for every type value.
     */
    void onCancel();
}
