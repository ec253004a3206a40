package model;

/** Stand-in for kotlin-reflect's ClassDescriptor as the nested-class lookup returns it (type only). */
public interface ClassNode {
}
