/*
 * Unlike ResponseHandler, the outcome carries no item list, only the three strings; because
 * onResult is the one abstract method, the interface works as a functional interface.
 */
package callbacks;

/**
 * What a request that answers with a status calls back (ApiTask mode 2, and the launcher's
 * startup request): onStart on the UI thread before the request goes out, so the screen can show
 * its progress, and onResult with the outcome after it came back. onStart does nothing unless a
 * screen needs it, so a lambda can stand for onResult alone.
 */
public interface ResultCallback {
    default void onStart() {
    }

    /**
     * @param status  "1" when the reply parsed, "0" when the request or the parse failed
     * @param success the server's "success" value of the reply (meaningful only with status "1")
     * @param message the server's "MSG" text
     */
    void onResult(String status, String success, String message);
}
