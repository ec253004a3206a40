package props;

/** Stand-in for kotlin.reflect.KProperty as a property delegate receives it (type only). */
public interface PropertyRef {
}
