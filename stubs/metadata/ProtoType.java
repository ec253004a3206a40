package metadata;

/** Stand-in for kotlin-reflect's ProtoBuf.Type: presence bits and the nullable flag, rebuilt through a builder. */
public class ProtoType {
    public int bitField;
    public boolean nullable;

    public static Builder newBuilder(ProtoType prototype) {
        Builder builder = new Builder();
        builder.bitField = prototype.bitField;
        builder.nullable = prototype.nullable;
        return builder;
    }

    /** Every field of this stand-in is optional, so a built type is always initialized. */
    public boolean isInitialized() {
        return true;
    }

    /** ProtoBuf.Type.Builder. */
    public static class Builder {
        public int bitField;
        public boolean nullable;

        public ProtoType buildPartial() {
            ProtoType type = new ProtoType();
            type.bitField = bitField;
            type.nullable = nullable;
            return type;
        }
    }
}
