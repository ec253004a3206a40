/** Stand-in for androidx.core TypefaceCompat impl; no font is ever fetched here (see FontMetadataLoader), so none is built. */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontsContract;

public class TypefaceLoader {
    public static final TypefaceLoader impl = new TypefaceLoader();

    public Typeface createFromFontInfo(Context context, FontsContract.FontInfo[] fonts, int style) {
        return null;
    }
}
