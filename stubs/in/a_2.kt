/** Stand-in for kotlinx.serialization EmptySerializersModule (obfuscated `in`.a_2.a). Written in Kotlin because `in` is a Java keyword and cannot be a Java package name. */
package `in`

class a_2 private constructor() {
    companion object {
        @JvmField
        val a = a_2()
    }
}
