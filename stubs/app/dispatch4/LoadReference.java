/** Stand-in for DivKit internal LoadReference (a cancellable image load; no members are used). */
package app.dispatch4;

public interface LoadReference {
}
