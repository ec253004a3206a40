package props;

/** Stand-in for the Kotlin class reference kotlin-reflect caches by (a KClass). */
public interface ClassRef extends kotlin.reflect.KClass<Object> {
}
