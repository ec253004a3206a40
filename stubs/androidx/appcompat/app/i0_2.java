/**
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (AndroidX
 * RecyclerView), moved by the shrunk build to this name; j(position) = getSpanSize.
 */
package androidx.appcompat.app;

public abstract class i0_2 {
	public abstract int j(int position);
}
