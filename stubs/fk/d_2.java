/** Stand-in for kotlin.reflect.KClass (obfuscated; no members are used). */
package fk;

public interface d_2 {
}
