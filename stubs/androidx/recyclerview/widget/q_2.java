/** Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (AndroidX RecyclerView) under the shrunk name q_2. */
package androidx.recyclerview.widget;

public class q_2 extends DefaultItemAnimator {
}
