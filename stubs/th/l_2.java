package th;

import kotlin.jvm.functions.Function1;

/** Stand-in for a shrunk kotlinx.serialization lambda holder (th.l_2): h renders an element as its string, for joinToString. */
public final class l_2 {
    public static final Function1<Object, CharSequence> h = String::valueOf;

    private l_2() {
    }
}
