package params;

/** Stand-in for kotlin-reflect's ClassConstructorDescriptor (type only). */
public interface ConstructorRef {
}
