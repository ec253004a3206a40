/*
 * Both callbacks hand the pending action string back, so one listener can serve every action
 * without keeping its own state.
 */
package result;

/**
 * What the rewarded-ad offer for a premium item calls back (ApiClient's unlock / credit offer on
 * the detail screens): whether the ad paid out, or that it was closed, each with the action
 * (download, set, share) the user was about to do, so that action can go on.
 */
public interface LikeStartListener {
    void onRewardResult(String action, boolean rewarded);

    void onRewardClosed(String action);
}
