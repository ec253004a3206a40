/*
 * Handles clicks on a ProfileActivity's buttons, with the kind code from construction picking the
 * effect: close the screen, open profile editing or notifications, open WebActivity on the privacy
 * policy or terms page with a localized title, raise a delete confirmation, or, for any other
 * code, run the activity's apiClient. Only the delete path builds UI here; the other paths start
 * activities or delegate.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.africandresses.R;

import java.util.Objects;

import compat.ActivityLauncher;
import dialogs.DialogButtonListener;
import app.dispatch3.CallbackDispatcher;
import listeners.ProfileDeleteListener;
import lantevik.hd.wallpaper.activity.NotificationActivity;
import lantevik.hd.wallpaper.activity.ProfileActivity;
import lantevik.hd.wallpaper.activity.ProfileEditActivity;
import lantevik.hd.wallpaper.activity.WebActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int type) {
        this.kind = type;
        this.activity = profileActivity;
    }
    
    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, ProfileEditActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                return;
            case 3:
                // WebActivity receives the page address under web_url and its header under
                // page_title; both web pages are launched through ActivityLauncher with no options
                // bundle.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://www.wallpapers.example/app/privacy_policy.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ActivityLauncher.startActivity(activity, intent, null);
                return;
            case 4:
                Intent intent2 = new Intent(activity, WebActivity.class);
                intent2.putExtra("web_url", "https://www.wallpapers.example/app/terms.php");
                intent2.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                ActivityLauncher.startActivity(activity, intent2, null);
                return;
            case 5:
                // One ProfileDeleteListener, wrapping a CallbackDispatcher for this activity,
                // serves all three dialog buttons; the DialogButtonListener index (0 close, 1 no,
                // 2 yes) tells it which one was pressed.
                ProfileDeleteListener deleteListener = new ProfileDeleteListener(new CallbackDispatcher(activity, 5), 5);
                // Shared confirmation dialog asking whether to delete
                if (com.bumptech.glide.d_2.shownDialog != null) {
                    com.bumptech.glide.d_2.shownDialog = null;
                }
                // The static shownDialog field is given a fresh dialog on every click, so it
                // refers to the latest one built.
                com.bumptech.glide.d_2.shownDialog = new Dialog(activity);
                com.bumptech.glide.d_2.shownDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // setContentView must run before the findViewById calls below, because the icon,
                // text and button views exist only once the layout is inflated.
                com.bumptech.glide.d_2.shownDialog.setContentView(R.layout.dialog_app);
                ((ImageView) com.bumptech.glide.d_2.shownDialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_trash);
                ((TextView) com.bumptech.glide.d_2.shownDialog.findViewById(R.id.tv_dialog_title)).setText(R.string.delete);
                ((TextView) com.bumptech.glide.d_2.shownDialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.sure_delete);
                com.bumptech.glide.d_2.shownDialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogButtonListener(deleteListener, 0));
                com.bumptech.glide.d_2.shownDialog.findViewById(R.id.tv_dialog_no).setOnClickListener(new DialogButtonListener(deleteListener, 1));
                com.bumptech.glide.d_2.shownDialog.findViewById(R.id.tv_dialog_yes).setOnClickListener(new DialogButtonListener(deleteListener, 2));
                Window window = com.bumptech.glide.d_2.shownDialog.getWindow();
                // requireNonNull throws NullPointerException if the dialog has no window, stopping
                // before the background and animation are set.
                Objects.requireNonNull(window);
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                com.bumptech.glide.d_2.shownDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                com.bumptech.glide.d_2.shownDialog.show();
                Window window1 = com.bumptech.glide.d_2.shownDialog.getWindow();
                if (window1 != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog
                    // whose height fits its content, applied once the dialog is showing.
                    window1.setLayout(-1, -2);
                }
                return;
            default:
                activity.apiClient.execute();
        }
    }
}
