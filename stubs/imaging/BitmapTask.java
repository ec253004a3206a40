/**
 * Stand-in for androidx.palette Palette.Builder.generate's AsyncTask: runs off the main thread
 * with the builder and the listener it was given. This stand-in computes no palette, so there is
 * no result to hand on.
 */
package imaging;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import command.ViewCommand;

public class BitmapTask extends AsyncTask<Bitmap, Void, Object> {
    public final BitmapHolder builder;
    public final ViewCommand listener;

    public BitmapTask(BitmapHolder builder, ViewCommand listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Bitmap... bitmaps) {
        return null;
    }
}
