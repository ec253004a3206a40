/*
 * Implements LoginCallback for the launcher. onStart shows the launcher's progress bar. setOtp
 * updates the stored session and always ends by calling scheduleDelayedStart. It uses the
 * activity's UserSession when there is one and builds its own otherwise. A parsed reply with
 * success "1" rewrites the login details, keeps the stored remember flag and password, and sets
 * islogged and autologin. A parsed reply with any other success value clears both flags. A status
 * of "0" writes nothing.
 */
package login;

import android.content.SharedPreferences;
import android.view.View;

import app.utils.UserSession;
import lantevik.hd.wallpaper.activity.LauncherActivity;
import responses.LoginCallback;

/**
 * Receives a login reply for a login the user did not type in. Kind 2 is the launcher's
 * auto-login (LauncherActivity.autoLogin): a successful reply refreshes the stored session with
 * the reply's user, a refusal ends the session and turns auto-login off, and in every case the
 * launcher goes on to its delayed start (the main screen), signed in or as a guest.
 */
public class ResultHolder implements LoginCallback {

    /** Which login: 2 = launcher auto-login. */
    public final int kind;
    public final LauncherActivity activity;
    /** The Google auth id sent (s11), "" for a normal login. */
    public final String authId;
    /** The login type sent (s12): "Google" or "Normal". */
    public final String loginType;

    public ResultHolder(int kind, LauncherActivity activity, String authId, String loginType) {
        this.kind = kind;
        this.activity = activity;
        this.authId = authId;
        this.loginType = loginType;
    }

    /** The launcher keeps its progress bar up while the login runs. */
    @Override
    public void onStart() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOtp(String parseOk, String success, String message, String userId, String userName, String userPhone,
            String userEmail, String profileImage) {
        // prefsManager may be null, and a fresh UserSession is built in that case.
        UserSession session = activity.prefsManager != null ? activity.prefsManager : new UserSession(activity);
        SharedPreferences prefs = session.sharedPreferences;
        // Both values must be "1". A parsed reply with success "0" or "-1" goes to the refusal
        // branch.
        if ("1".equals(parseOk) && "1".equals(success)) {
            // The remembered password and flag are kept as they were stored at sign-in.
            boolean remember = prefs.getBoolean("rem", false);
            // decrypt turns the stored "pass" value back into the text passed on to
            // setLoginDetails.
            String password = session.encrypter.decrypt(prefs.getString("pass", ""));
            // session.getEmail() is passed alongside the reply's userEmail. authId and loginType
            // are the values this holder was built with, not values from the reply.
            session.setLoginDetails(userId, userName, userEmail, session.getEmail(), userPhone, profileImage,
                    authId, remember, password, loginType);
            SharedPreferences.Editor editor = session.editor;
            editor.putBoolean("islogged", true);
            editor.putBoolean("autologin", true);
            // apply() puts the flags into memory at once and writes them to disk later, so they
            // are already readable when scheduleDelayedStart runs.
            editor.apply();
        } else if ("1".equals(parseOk)) {
            // A refusal (wrong password, removed account): the stale session ends. A reply that
            // did not arrive leaves the session as it was.
            SharedPreferences.Editor editor = session.editor;
            editor.putBoolean("islogged", false);
            editor.putBoolean("autologin", false);
            editor.apply();
        }
        // Every path reaches this call, so the launcher continues even when the request failed.
        activity.scheduleDelayedStart();
    }
}
