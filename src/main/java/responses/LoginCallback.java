/*
 * A contract of two calls in a fixed order: onStart, then setOtp with eight strings. status tells
 * a parsed reply from a failed one, and success gives the server's verdict. ResultHolder, for
 * example, rewrites the session only when both are "1" and leaves it untouched when status is "0".
 */
package responses;

/**
 * What the sign-in request calls back (LoginTask: the e-mail sign-in screen and the launcher's
 * auto-login): onStart before the request goes out, setOtp with the outcome and the user's
 * details from the reply, which the caller stores as the logged-in user.
 */
public interface LoginCallback {
    void onStart();

    /**
     * @param status       "1" when the reply parsed, "0" when the request or the parse failed
     * @param success      the server's "success" value ("1" signed in)
     * @param message      the server's "MSG" text
     * @param userId       user_id
     * @param userName     user_name
     * @param userPhone    user_phone
     * @param userEmail    user_email
     * @param profileImage profile_img, the profile picture URL
     */
    void setOtp(String status, String success, String message, String userId, String userName, String userPhone,
            String userEmail, String profileImage);
}
