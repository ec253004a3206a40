package types;

import declarations.TypeParameterDescriptor;
import typeattrs.TypeAttributes;

/** Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser.DataToEraseUpperBound: the parameter and the erasure attributes. */
public class TypeParameterRef {
    public TypeParameterDescriptor descriptor;
    public TypeAttributes attributes;
}
