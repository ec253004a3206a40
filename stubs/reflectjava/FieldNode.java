package reflectjava;

/** Stand-in for kotlin-reflect's ReflectJavaField (type only). */
public class FieldNode {
}
