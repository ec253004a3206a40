package protodata;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument: name index and value. */
public class ArgumentProto {
    public int nameId;
    public ValueProto value;
}
