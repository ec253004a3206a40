package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import lantevik.hd.wallpaper.activity.MainActivity;

/**
 * Mode 0 receives the review-info request. Any other mode runs its follow-up step without reading
 * the task result.
 */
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
                MainActivity mainActivity = this.activity;
                int defaultInt = MainActivity.DEFAULT_INT;
                mainActivity.getClass();
                // Only a successful task replaces reviewInfo. On failure the previous value is
                // left as it was.
                if (task.isSuccessful()) {
                    mainActivity.reviewInfo = (ReviewInfo) task.getResult();
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int value = MainActivity.DEFAULT_INT;
                mainActivity2.getClass();
                com.bumptech.glide.d_2.b(mainActivity2);
                return;
        }
    }
}
