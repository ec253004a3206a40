/** Stand-in for an image-loading library's load failure (no members are used). */
package load;

public class LoadFailure {
}
