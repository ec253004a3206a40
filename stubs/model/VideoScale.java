package model;

/** Stand-in for DivKit's DivVideoScale. */
public enum VideoScale {
    FILL, NO_SCALE, FIT
}
