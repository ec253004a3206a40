package transitions;

/** Stand-in for androidx.transition's ChangeBounds. */
public class BoundsChange extends TransitionBase {
}
