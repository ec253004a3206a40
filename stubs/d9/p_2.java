/** Stand-in for FirebaseMessaging internal token source (obfuscated): e() gets the token; there is no messaging service here. */
package d9;

public class p_2 {
    public Object e() throws Exception {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }
}
