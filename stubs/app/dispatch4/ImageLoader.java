/**
 * Stand-in for DivKit internal DivImageLoader (plus the DivKit view-property delegate's
 * getValue/setValue, merged into app.dispatch4.TaggedHolder with it).
 */
package app.dispatch4;

import props.PropertyRef;

public interface ImageLoader {
    LoadReference loadImage(String imageUrl, ImageCallback callback);

    LoadReference loadImageBytes(String imageUrl, ImageCallback callback);

    Boolean hasSvgSupport();

    default Object getValue(Object thisRef, PropertyRef property) {
        return null;
    }

    default void setValue(Object thisRef, PropertyRef property, Object value) {
    }
}
