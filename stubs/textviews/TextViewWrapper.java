package textviews;

import android.widget.TextView;

/** Stand-in for emoji2's TextView helper wrapper: the wrapped view. */
public class TextViewWrapper {
    public final TextView view;

    public TextViewWrapper(TextView view) {
        this.view = view;
    }
}
