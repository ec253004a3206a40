/** Stand-in for androidx.activity internal executor holder (obfuscated): a pending Runnable (c), run once. */
package e;

public class l_2 {
    public Runnable c;
}
