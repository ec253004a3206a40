package w7;

import android.os.StrictMode;

/** Stand-in for firebase-common's custom thread factory settings (shrunk name w7.a_2): d = thread priority, f = StrictMode policy (may be null). */
public final class a_2 {
    public int d;
    public StrictMode.ThreadPolicy f;
}
