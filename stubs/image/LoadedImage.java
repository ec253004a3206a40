/** Stand-in for an image-loading library's loaded resource (no members are used). */
package image;

public class LoadedImage {
}
