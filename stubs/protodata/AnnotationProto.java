package protodata;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation: class index and arguments. */
public class AnnotationProto {
    public int classId;
    public List<Object> arguments = new ArrayList<>();
}
