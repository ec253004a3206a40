/** Stand-in for androidx.coordinatorlayout CoordinatorLayout.LayoutParams (obfuscated): its behavior (a). */
package e0;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
