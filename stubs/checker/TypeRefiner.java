/** Stand-in for kotlin-reflect internal KotlinTypeRefiner (no members are used). */
package checker;

public interface TypeRefiner {
}
