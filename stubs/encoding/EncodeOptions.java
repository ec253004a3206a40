/** Stand-in for Glide internal Options handed to an encoder (no members are used). */
package encoding;

public class EncodeOptions {
}
