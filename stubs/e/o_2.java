/** Stand-in for androidx.activity internal (obfuscated) runnable owner: a(o) runs its action. */
package e;

public class o_2 {
    public Runnable action;

    public static void a(o_2 owner) {
        if (owner.action != null) {
            owner.action.run();
        }
    }
}
