/** Stand-in for kotlin-reflect internal DeserializedClassDescriptor: its context (whose parts are the deserialization components). */
package deserialized;

public class DeserializedClassNode {

    /** DeserializationContext role. */
    public static class Context {
        public Object parts;
    }

    public final Context context = new Context();
}
