/**
 * Stand-in for org.greenrobot.eventbus.HandlerPoster (EventBus's Android library, the "eventbus"
 * AAR, which Maven does not put on a class path): delivers the events of ThreadMode.MAIN
 * subscribers on the main looper, one post per event.
 */
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

public class HandlerPoster implements Poster {
	private final EventBus eventBus;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public HandlerPoster(EventBus eventBus) {
		this.eventBus = eventBus;
	}

	@Override
	public void enqueue(Subscription subscription, Object event) {
		PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
		handler.post(() -> eventBus.invokeSubscriber(pendingPost));
	}
}
