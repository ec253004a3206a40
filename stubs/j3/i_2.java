/** Stand-in for androidx.viewpager2 internal PageAwareAccessibilityProvider (obfuscated): the ViewPager2 it serves (f). */
package j3;

public class i_2 {
    public Object f;
}
