/**
 * Stand-in for androidx.palette Palette.Builder.generate's AsyncTask: runs off the main thread
 * with the builder and the listener it was given, and hands the listener the palette's dominant
 * colour on the main thread. The dominant colour is the most frequent opaque pixel colour (the
 * library's dominant swatch, without its colour quantization).
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import command.ViewCommand;

public class BitmapTask extends AsyncTask<Bitmap, Void, Integer> {
    public final BitmapHolder builder;
    public final ViewCommand listener;

    public BitmapTask(BitmapHolder builder, ViewCommand listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Bitmap... bitmaps) {
        Bitmap bitmap = (Bitmap) builder.bitmap;
        // Palette scales large bitmaps down first; here every pixel is counted.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<Integer, Integer> counts = new HashMap<>();
        Integer dominant = null;
        int best = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) < 255) {
                continue;
            }
            int count = counts.merge(pixel, 1, Integer::sum);
            if (count > best) {
                best = count;
                dominant = pixel;
            }
        }
        return dominant;
    }

    @Override
    protected void onPostExecute(Integer dominant) {
        // Palette always reports; here a bitmap without fully opaque pixels reaches no listener.
        if (dominant != null) {
            listener.onGenerated(dominant);
        }
    }
}
