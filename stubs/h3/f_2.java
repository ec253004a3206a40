/** Stand-in for androidx.work internal ConstraintTracker (obfuscated): its current state (e). */
package h3;

public class f_2 {
    public Object e;
}
