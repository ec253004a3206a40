/** Stand-in for DivKit internal DivChangeTransition.ChangeBounds: timing only. */
package divdata;

public class ChangeBoundsTransition extends ChangeTransition {
    public final AppearanceTransition.Timing data = new AppearanceTransition.Timing();
}
