/*
 * Pairs a dispatcher with a scheduled task, so that disposing cancels the task by removing it from
 * the dispatcher's handler queue.
 */
package app.crash;

import concurrency.Disposable;
import concurrency.ScheduledTask;

public final class DelayedRemoval implements Disposable {

    public final HandlerDispatcher view;
    public final ScheduledTask removal;

    public DelayedRemoval(HandlerDispatcher view, ScheduledTask removal) {
        this.view = view;
        this.removal = removal;
    }

    @Override
    public final void dispose(){
        view.handler.removeCallbacks(removal);
    }
}
