/** Stand-in for Glide GifDrawableEncoder (ResourceEncoder): encode strategy and encoding to a file. */
package encoding;

import java.io.File;

public interface GifEncoder {
    int getEncoderType(EncodeOptions options);

    boolean encodeGifToFile(Object data, File file, EncodeOptions options);
}
