/**
 * Stand-in for com.canhub.cropper.CropImageView (CanHub Android-Image-Cropper): shows an image
 * decoded off the main thread from a file or content URI; the crop window is, as the library's
 * initial one, the image inset by 10% on each side; getCroppedImage returns that part (null
 * while no image is loaded). No handle dragging.
 */
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;

public class CropImageView extends FrameLayout {
	final ImageView mImage;
	Bitmap mBitmap;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mImage = new ImageView(context);
		addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Loads the image at uri in the background, then shows it on the main thread. */
	public void setImageUriAsync(Uri uri) {
		Context context = getContext().getApplicationContext();
		new Thread(() -> {
			Bitmap decoded = null;
			try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
					: context.getContentResolver().openInputStream(uri)) {
				// Decodes the full-size image with no EXIF rotation, whereas the library samples
				// it down to the view size and rotates it by EXIF.
				decoded = BitmapFactory.decodeStream(in);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Bitmap result = decoded;
			new Handler(Looper.getMainLooper()).post(() -> {
				mBitmap = result;
				mImage.setImageBitmap(result);
			});
		}).start();
	}

	public Bitmap getCroppedImage() {
		if (mBitmap == null) {
			return null;
		}
		int dx = mBitmap.getWidth() / 10;
		int dy = mBitmap.getHeight() / 10;
		return Bitmap.createBitmap(mBitmap, dx, dy, mBitmap.getWidth() - 2 * dx, mBitmap.getHeight() - 2 * dy);
	}
}
