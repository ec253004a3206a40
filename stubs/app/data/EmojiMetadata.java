/** Stand-in for androidx.emoji2 internal MetadataRepo: built from the emoji typeface and its metadata list, which nothing reads back. */
package app.data;

import android.graphics.Typeface;

public class EmojiMetadata {
    public EmojiMetadata(Typeface typeface, Object metadataList) {
    }
}
