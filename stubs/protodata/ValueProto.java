package protodata;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument.Value: the value's type, flags and payload fields. */
public class ValueProto {
    public ValueType type;
    public int flags;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringId;
    public int classId;
    public int enumValueId;
    public int arrayDimensionCount;
    public AnnotationProto annotation;
    public List<Object> arrayElements = new ArrayList<>();
}
