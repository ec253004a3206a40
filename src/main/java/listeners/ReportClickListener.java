/*
 * Validates and sends a problem report for a post when the report button is clicked. It reads the
 * description from the EditText and then uses the owner's fields: d is cast to AppCompatActivity
 * and used as the context, b to UserSession and a to ApiClient. A non-empty description from a
 * logged-in user who is online becomes a post_report ApiTask, and its reply comes back through a
 * TaggedDispatcher tagged 19.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.AppCompatActivity;

import app.dispatch2.TaggedDispatcher;
import app.tasks.ApiTask;

import app.network.RequestParams;

import com.ad.africandresses.R;
import com.adcolony.sdk.g3_2;

import app.utils.ApiClient;
import app.utils.UserSession;

import lantevik.hd.wallpaper.activity.GIFDetailsActivity;

public final class ReportClickListener implements View.OnClickListener {
    public final EditText descriptionField;
    public final String postId;
    public final g3_2 owner;

    public ReportClickListener(g3_2 owner, EditText descriptionField, String postId) {
        this.owner = owner;
        this.descriptionField = descriptionField;
        this.postId = postId;
    }

    @Override
    public final void onClick(View view) {
        // Whitespace-only input counts as empty, so a description of three spaces puts the error
        // on the field and sends nothing.
        boolean empty = descriptionField.getText().toString().trim().isEmpty();
        Context context = (AppCompatActivity) owner.d;
        if (empty) {
            descriptionField.setError(context.getString(R.string.please_describe_the_problem));
            descriptionField.requestFocus();
            return;
        }
        // The checks run in this order: text, login, network. A logged-out user gets openLogin
        // even when offline.
        if (((UserSession) owner.b).isLoggedIn()) {
            String description = descriptionField.getText().toString();
            if (((ApiClient) owner.a).isNetworkAvailable()) {
                TaggedDispatcher callback = new TaggedDispatcher(owner, 19);
                UserSession userSession = (UserSession) owner.b;
                // The untrimmed description is sent as a post_report request with the type
                // "gif" from the GIF screen, else "wallpaper".
                RequestParams params = ((ApiClient) owner.a).buildRequest("post_report", 0, this.postId, "", "", description, userSession.getUserId(), "", "", "", "", "", "", owner.d instanceof GIFDetailsActivity ? "gif" : "wallpaper", null);
                new ApiTask(callback, params, 2).execute();
                return;
            }
            // When offline, the user gets a short toast and no request is queued.
            Toast.makeText(context, context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        ((ApiClient) owner.a).openLogin();
    }
}
