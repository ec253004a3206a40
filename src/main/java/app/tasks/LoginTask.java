/*
 * Sends the prepared login request off the UI thread, copies the last reply entry into the task's
 * fields and passes them, with a parse flag, to the callback on the UI thread; onStart always runs
 * before the request is sent.
 */
package app.tasks;

import android.os.AsyncTask;

import androidx.appcompat.app.a_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.network.RequestParams;
import responses.LoginCallback;

/**
 * Sends a "user_login" request (e-mail s7, password s10, auth id s11, login type s12) and hands
 * the reply to a LoginCallback: the sign-in screen (ResponseCallback kind 9) or the launcher's
 * auto-login (login.ResultHolder).
 *
 * The reply is {"LANTEVIK_APP":[{"success","MSG","user_id","user_name","user_phone","user_email",
 * "profile_img"}]}; the user fields may be missing on a refusal. The callback receives
 * setOtp(parseOk, success, MSG, user_id, user_name, user_phone, user_email, profile_img), where
 * parseOk is "1" when the reply parsed and "0" otherwise.
 */
public final class LoginTask extends AsyncTask<String, Void, String> {

    public final LoginCallback callback;
    public final RequestParams request;
    /**
     * Stays "0" when the reply array is empty, so an empty but well-formed reply reaches the
     * callback as parseOk "1" with success "0".
     */
    public String success = "0";
    public String message = "";
    public String userId = "";
    public String userName = "";
    public String userPhone = "";
    public String userEmail = "";
    public String profileImage = "";

    public LoginTask(LoginCallback callback, RequestParams request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            JSONArray jsonArray = new JSONObject(a_2.sendRequest(request)).getJSONArray("LANTEVIK_APP");
            // The last entry wins, as in the other tasks.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                // A missing success key throws, so the task reports parseOk "0", while fields
                // already filled from earlier entries keep their values.
                success = obj.getString("success");
                // optString with a "" fallback keeps a refusal that omits the user fields from
                // failing the parse.
                message = obj.optString("MSG", "");
                userId = obj.optString("user_id", "");
                userName = obj.optString("user_name", "");
                userPhone = obj.optString("user_phone", "");
                userEmail = obj.optString("user_email", "");
                profileImage = obj.optString("profile_img", "");
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Called for both outcomes; fields hold their defaults when nothing was read.
        callback.setOtp(result, success, message, userId, userName, userPhone, userEmail, profileImage);
        super.onPostExecute(result);
    }
}
