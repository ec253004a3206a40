/** Stand-in for Glide GifDrawable.GifState: its frame loader, whose data is the GIF bytes. */
package gif;

import java.nio.ByteBuffer;

public class GifState {

    /** Frame source role: the GIF bytes. */
    public static class FrameSource {
        public ByteBuffer data;
    }

    public final FrameSource frameSource = new FrameSource();
}
