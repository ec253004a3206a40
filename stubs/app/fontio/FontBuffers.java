/** Stand-in for androidx.core TypefaceCompatUtil.mmap and emoji2 MetadataListReader.read; no font is ever fetched here. */
package app.fontio;

import android.content.Context;
import android.net.Uri;

import java.nio.ByteBuffer;

public final class FontBuffers {
    private FontBuffers() {
    }

    public static ByteBuffer mapFont(Context context, Uri uri) {
        return null;
    }

    public static Object readMetadata(ByteBuffer buffer) {
        return null;
    }
}
