/**
 * Stand-in for androidx.emoji2 internal FontRequestEmojiCompatConfig.FontRequestMetadataLoader:
 * lock, context, load callback; this stand-in has no font request, so it finds no font.
 */
package app.dispatch5;

import android.content.Context;
import android.provider.FontsContract;

import app.data.EmojiMetadata;

public class FontMetadataLoader {

    /** EmojiCompat.MetadataRepoLoaderCallback role. */
    public interface Callback {
        void onLoaded(EmojiMetadata metadata);

        void onFailed(Throwable t);
    }

    public final Object lock = new Object();
    public Context context;
    public Callback callback;

    public FontsContract.FontInfo retrieveFontInfo() {
        throw new RuntimeException("fetchFonts failed (no font request in this stand-in)");
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
