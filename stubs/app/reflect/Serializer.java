/** Stand-in for kotlinx.serialization KSerializer (no members are used). */
package app.reflect;

public interface Serializer {
}
