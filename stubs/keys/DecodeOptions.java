/** Stand-in for Glide internal Options (no members are used). */
package keys;

public class DecodeOptions {
}
