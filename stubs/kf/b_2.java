/** Stand-in for DivKit DivTypefaceProvider (obfuscated): typefaces by weight. */
package kf;

import android.graphics.Typeface;

public interface b_2 {
    Typeface getLight();

    Typeface getRegular();

    Typeface getMedium();

    Typeface getBold();
}
