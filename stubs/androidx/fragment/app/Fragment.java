/** Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment): the public name; all of it is in {@link b0_2}. */
package androidx.fragment.app;

public class Fragment extends b0_2 {
}
