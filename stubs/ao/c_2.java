/** Stand-in for the in-app-billing wrapper library's PurchaseInfo (obfuscated): product id (c) and whether the purchase is acknowledged (d). */
package ao;

public class c_2 {
    public final String c;
    public final boolean d;

    public c_2(String productId, boolean acknowledged) {
        this.c = productId;
        this.d = acknowledged;
    }
}
