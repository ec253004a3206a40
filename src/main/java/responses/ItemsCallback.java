package responses;

/**
 * A role name ResponseCallback lists among its types. No code calls anything through it: the
 * list results it stands for reach ResponseCallback as callbacks.ResponseHandler (DataLoadTask),
 * so it declares nothing.
 */
public interface ItemsCallback {
}
