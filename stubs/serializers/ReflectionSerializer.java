package serializers;

/** Stand-in for kotlinx.serialization's PolymorphicSerializer: the base class. */
public class ReflectionSerializer {
    public Named type;

    /** The serialized class: its name. */
    public interface Named {
        String name();
    }
}
