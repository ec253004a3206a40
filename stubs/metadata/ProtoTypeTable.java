package metadata;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlin-reflect's ProtoBuf.TypeTable: the types, presence bits and the first nullable index. */
public class ProtoTypeTable {
    public List<Object> typeList = new ArrayList<>();
    public int bitField;
    public int firstNullable = -1;
}
