/** Stand-in for an obfuscated Vungle SDK internal value (no members are used). */
package le;

public class g_2 {
}
