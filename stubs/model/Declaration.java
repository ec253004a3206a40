package model;

/** Stand-in for kotlin-reflect's DeclarationDescriptor: named only as a parameter type by the bundled renderer copy. */
public interface Declaration {
}
