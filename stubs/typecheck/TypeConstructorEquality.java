package typecheck;

import types.TypeConstructorNode;

/** Stand-in for kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality. */
public interface TypeConstructorEquality {
    boolean isEquivalent(TypeConstructorNode a, TypeConstructorNode b);
}
