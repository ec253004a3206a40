/** Stand-in for androidx.nemosofts.view.ImageHelperView (nemosofts template library): an ImageView that draws a border in its border colour (0 = none). */
package androidx.nemosofts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageHelperView extends ImageView {
	final Paint mBorder = new Paint();

	public ImageHelperView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBorder.setStyle(Paint.Style.STROKE);
		mBorder.setStrokeWidth(4);
	}

	public void setBorderColor(int color) {
		mBorder.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mBorder.getColor() != 0) {
			canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, mBorder);
		}
	}
}
