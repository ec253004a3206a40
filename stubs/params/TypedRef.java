package params;

import types.TypeRef;

/** Stand-in for kotlin-reflect's ValueDescriptor: its type. */
public interface TypedRef {
    TypeRef getType();
}
