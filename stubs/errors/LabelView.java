/** Stand-in for DivKit internal error details view: a text and two actions (close, copy). */
package errors;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LabelView extends FrameLayout {
    public final TextView text;
    public final FieldAction first;
    public final FieldAction second;

    public LabelView(Context context, FieldAction first, FieldAction second) {
        super(context);
        this.first = first;
        this.second = second;
        this.text = new TextView(context);
        addView(text);
    }
}
