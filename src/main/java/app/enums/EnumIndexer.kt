/*
 * Returns the EnumIndex constant at the given ordinal; an out-of-range ordinal throws.
 */
package app.enums

class EnumIndexer private constructor() {

    fun fromInt(ordinal: Int): EnumIndex {
        return EnumIndex.values()[ordinal]
    }
}
