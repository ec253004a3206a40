package protodata;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument.Value.Type. */
public enum ValueType {
    BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY
}
