/** Stand-in for androidx.core ActivityRecreator statics (obfuscated): main handler g; the reflected members stay null here, so callers fall back to recreate(). */
package g0;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class h_2 {
    public static final Handler g = new Handler(Looper.getMainLooper());
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;

    private h_2() {
    }
}
