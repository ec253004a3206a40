package widgets;

import android.content.Context;
import android.widget.EditText;

/** Stand-in for DivKit's DivInputView: an EditText. */
public class InputView extends EditText {
    public InputView(Context context) {
        super(context);
    }
}
