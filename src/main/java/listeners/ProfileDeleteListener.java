/*
 * Handles the buttons of an account deletion dialog. After dismissing the dialog in the static
 * shownDialog field, the deleting branch takes the dispatcher's target as a ProfileActivity and
 * checks connectivity. Online, it queues an account_delete ApiTask whose reply is routed through a
 * TaggedDispatcher tagged 9; offline, it shows the not-connected message.
 */
package listeners;

import android.view.View;

import com.ad.africandresses.R;

import app.dispatch3.CallbackDispatcher;
import app.dispatch2.TaggedDispatcher;
import app.tasks.ApiTask;

import app.utils.DialogHelper;

import lantevik.hd.wallpaper.activity.ProfileActivity;

public final class ProfileDeleteListener implements View.OnClickListener {
    public final int type;
    public final CallbackDispatcher dispatcher;

    public ProfileDeleteListener(CallbackDispatcher callbackDispatcher, int i) {
        this.type = i;
        this.dispatcher = callbackDispatcher;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 only dismiss the dialog. Any other value sends the account deletion
        // request.
        switch (this.type) {
            case 0:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                return;
            case 1:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                return;
            default:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                // The cast throws ClassCastException if the dispatcher's target is not a
                // ProfileActivity.
                ProfileActivity profileActivity = (ProfileActivity) dispatcher.target;
                if (profileActivity.apiClient.isNetworkAvailable()) {
                    // Only the user ID from userPrefs is filled in; every other request field is
                    // an empty string, 0 or null.
                    new ApiTask(new TaggedDispatcher(profileActivity, 9), profileActivity.apiClient.buildRequest("account_delete", 0, "", "", "", "", profileActivity.userPrefs.getUserId(), "", "", "", "", "", "", "", null), 2).execute();
                    return;
                } else {
                    DialogHelper.showMessage(profileActivity, profileActivity.getString(R.string.err_internet_not_connected));
                    return;
                }
        }
    }
}
