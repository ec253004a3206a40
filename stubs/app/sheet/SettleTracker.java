/** Stand-in for Material SideSheetBehavior internal StateSettlingTracker: behaviour, target state, whether a settle step is posted. */
package app.sheet;

public class SettleTracker {
    public Object behavior;
    public int targetState;
    public boolean settlePosted;

    /** Posts the next settling step toward the state (nothing drives a side sheet in this stand-in). */
    public void settleTo(int state) {
        targetState = state;
    }
}
