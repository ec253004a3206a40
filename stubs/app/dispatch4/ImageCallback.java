/** Stand-in for DivKit internal DivImageDownloadCallback (no members are used). */
package app.dispatch4;

public interface ImageCallback {
}
