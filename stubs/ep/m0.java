/** Stand-in for retrofit2.Response (obfuscated): raw response (a) and body (b). */
package ep;

public class m0 {
    /** okhttp3.Response role: isSuccessful = g(). */
    public static class Raw {
        public int code;

        public boolean g() {
            return code >= 200 && code < 300;
        }
    }

    public Raw a;
    public Object b;
}
