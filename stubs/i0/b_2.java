/** Stand-in for androidx.core ResourcesCompat.FontCallback (obfuscated): k(typeface) reports a retrieved font. */
package i0;

import android.graphics.Typeface;

public class b_2 {
    public void k(Typeface typeface) {
    }
}
