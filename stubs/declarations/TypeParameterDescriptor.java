/** Stand-in for kotlin-reflect internal TypeParameterDescriptor: original, default type, upper bounds, type constructor. */
package declarations;

public interface TypeParameterDescriptor {
    Object original();

    Object defaultType();

    Object getUpperBounds();

    Object typeConstructor();
}
