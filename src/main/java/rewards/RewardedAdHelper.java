/*
 * A holder for one final Listener that does nothing by itself; the code that receives the reward
 * calls listener.onUserEarnedReward(). A null listener is stored as given.
 */
package rewards;

/**
 * Holds who is told when a rewarded ad grants its reward: ResponseCallback, registered as the
 * ad's OnUserEarnedRewardListener with this helper as target, forwards the reward to
 * {@link #listener}. The rewarded-ad stand-in never grants a reward, so the listener is only
 * reached by a test's own call.
 */
public class RewardedAdHelper {

	/** Receives the reward. */
	public interface Listener {
		void onUserEarnedReward();
	}

	/** Who is told about the reward. */
	public final Listener listener;

	public RewardedAdHelper(Listener listener) {
		this.listener = listener;
	}
}
