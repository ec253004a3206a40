/** Stand-in for a library internal deferred action: runs its Runnable, if any. */
package app.tasks;

public class PendingAction {
    public Runnable action;

    public static void runAction(PendingAction pending) {
        if (pending.action != null) {
            pending.action.run();
        }
    }
}
