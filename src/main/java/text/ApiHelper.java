/*
 * Static wrappers that configure an ImageDecoder or finish a PrecomputedText params builder.
 */
package text;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;

public abstract class ApiHelper {

    public static void disableMemoryLimit(ImageDecoder decoder) {
        // Sets the decoder's low-RAM memory policy.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void useDefaultAllocator(ImageDecoder decoder) {
        // Asks the decoder for hardware-backed bitmaps.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        // Asks the decoder for software bitmaps, whose pixels can be read directly.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
