/*
 * A two-step callback contract: the caller invokes onStart first and handleResult once the reply
 * is in. All six values arrive as strings, and status tells a parsed reply from a failed one.
 */
package handlers;

/**
 * What the registration request calls back (MediaTask mode 1: e-mail sign-up and the Google
 * sign-in registration): onStart before the request goes out, handleResult with the outcome and
 * the new user's details.
 */
public interface ViewHandler {
    void onStart();

    /**
     * @param status    "1" when the reply parsed, "0" when the request or the parse failed
     * @param success   the server's "success" value
     * @param message   the server's "MSG" text
     * @param userId    the registered user's id
     * @param userName  the user's name
     * @param userEmail the user's e-mail
     */
    void handleResult(String status, String success, String message, String userId, String userName, String userEmail);
}
