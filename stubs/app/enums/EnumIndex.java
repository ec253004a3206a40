/** Stand-in for an unidentified library enum read by ordinal (its constants are not known; none are declared). */
package app.enums;

public enum EnumIndex {
    ;
}
