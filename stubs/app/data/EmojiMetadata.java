/** Stand-in for androidx.emoji2 internal MetadataRepo: the emoji typeface and its metadata list. */
package app.data;

import android.graphics.Typeface;

public class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadataList;

    public EmojiMetadata(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
