/*
 * Holds only the target CategoryFragment and a kind value for the request's callback, with no
 * behaviour of its own.
 */
package app.wallpaper.ui;

/**
 * Carries the categories screen to the category list request (DataLoadTask mode 0), which fills
 * that fragment's grid when the reply arrives.
 */
public final class CategoryLoadCallback {

	public final CategoryFragment fragment;
	public final int kind;

	public CategoryLoadCallback(CategoryFragment fragment, int kind) {
		this.fragment = fragment;
		this.kind = kind;
	}
}
