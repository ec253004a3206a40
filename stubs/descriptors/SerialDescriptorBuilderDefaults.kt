/** Stand-in for kotlinx.serialization buildSerialDescriptor's default builder action (does nothing). Written in Kotlin because the member the code reads is named `default`, a Java keyword. */
package descriptors

object SerialDescriptorBuilderDefaults {
    @JvmField
    val default: Any = Any()
}
