/** Stand-in for retrofit2.Callback (obfuscated): onResponse n, onFailure e. */
package ep;

public interface f_2 {
    void n(c_2 call, m0 response);

    void e(c_2 call, Throwable error);
}
