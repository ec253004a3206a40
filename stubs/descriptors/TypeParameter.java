/** Stand-in for kotlin-reflect internal TypeParameterDescriptor as a type-constructor classifier. */
package descriptors;

public interface TypeParameter {
}
