/** Stand-in for kotlin-reflect internal DeserializationComponents: its storage manager. */
package deserialize;

public class DeserializationParts {
    public Object storage;
}
