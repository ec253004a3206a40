/** Stand-in for retrofit2.Call (obfuscated; no members are used). */
package ep;

public interface c_2 {
}
