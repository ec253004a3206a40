/**
 * Stand-in for a merged library class: appcompat SupportActionModeWrapper.CallbackWrapper
 * (callback, context, menu cache, wrapActionMode) and DivKit's SVG image loader (kind 12), which
 * this stand-in does not load with (it returns no load reference).
 */
package app.dispatch4;

import android.view.ActionMode;

import modes.ActionModeRef;

public class TaggedDelegate implements ImageLoader {
    public final int kind;
    public Object callback;
    public Object context;
    public Object menuCache = new arraymaps.KeyedArrayMap<Object, Object>();

    public TaggedDelegate(int kind) {
        this.kind = kind;
    }

    /** The framework ActionMode for the support one (none is kept by this stand-in). */
    public ActionMode wrapActionMode(ActionModeRef mode) {
        return null;
    }

    @Override
    public LoadReference loadImage(String imageUrl, ImageCallback callback) {
        return null;
    }

    @Override
    public LoadReference loadImageBytes(String imageUrl, ImageCallback callback) {
        return null;
    }

    @Override
    public Boolean hasSvgSupport() {
        return Boolean.TRUE;
    }
}
