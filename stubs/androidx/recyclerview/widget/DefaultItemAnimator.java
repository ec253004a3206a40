/** Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (AndroidX RecyclerView); animates nothing. */
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
