/** Stand-in for a DivKit internal source provider (no members are used). */
package core;

public interface SourceProvider {
}
