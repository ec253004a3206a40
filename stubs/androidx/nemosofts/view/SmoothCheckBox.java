/** Stand-in for androidx.nemosofts.view.SmoothCheckBox (nemosofts template library): a check box view that flips its checked state when tapped. */
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SmoothCheckBox extends View {
	boolean mChecked;

	public SmoothCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(v -> setChecked(!mChecked));
	}

	public void setChecked(boolean checked) {
		mChecked = checked;
		setActivated(checked);
	}

	public boolean isChecked() {
		return mChecked;
	}
}
