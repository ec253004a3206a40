package rh;

/**
 * The views of the rating dialog (androidx.appcompat.widget.w_2), under the shrunk name the
 * rating fetch (ApiTask mode 0) reads them by: c the progress bar, d the rating bar, f the review
 * field, g the title, h the dialog itself. ApiTask casts each to its view type.
 */
public final class k_2 {
	public final Object c;
	public final Object d;
	public final Object f;
	public final Object g;
	public final Object h;

	public k_2(Object progressBar, Object ratingBar, Object reviewField, Object title, Object dialog) {
		this.c = progressBar;
		this.d = ratingBar;
		this.f = reviewField;
		this.g = title;
		this.h = dialog;
	}
}
