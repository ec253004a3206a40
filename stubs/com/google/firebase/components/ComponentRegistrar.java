/** Stand-in for com.google.firebase.components.ComponentRegistrar (Firebase): compile-level, not rebuilt. */
package com.google.firebase.components;

public interface ComponentRegistrar {
    java.util.List<?> getComponents();
}
