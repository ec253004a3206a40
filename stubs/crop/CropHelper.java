/** Stand-in for the image-cropper library helper SetWallpaperActivity keeps a field of (no members are used). */
package crop;

public class CropHelper {
}
