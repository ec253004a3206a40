/** Stand-in for DivKit internal error view holder: the row, the counter view, the details label, the current spec. */
package errors;

import android.view.ViewGroup;

public class FieldHolder {
    public ViewGroup root;
    public ViewGroup view;
    public LabelView label;
    public FieldSpec current;
}
