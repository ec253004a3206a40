package serialization;

/** Stand-in for kotlinx.serialization's TripleSerializer: the three element serializers. */
public class TripleHolder {
    public Element firstSerializer;
    public Element secondSerializer;
    public Element thirdSerializer;

    /** An element serializer: its descriptor. */
    public static class Element {
        public Object descriptor;
    }
}
