/*
 * Completion listener for Play review tasks, with two uses chosen by mode. Mode 0 keeps a
 * successful ReviewInfo on the activity and ignores a failure. Any other mode shows the exit
 * dialog through d_2 once the task ends, whether it succeeded or not.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import lantevik.hd.wallpaper.activity.MainActivity;

public final class MainReviewCompleteListener implements OnCompleteListener {
    public final int mode;
    public final MainActivity activity;

    public MainReviewCompleteListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                if (task.isSuccessful()) {
                    activity.reviewInfo = (ReviewInfo) task.getResult();
                    return;
                }
                return;
            default:
                com.bumptech.glide.d_2.showExitDialog(activity);
                return;
        }
    }
}
