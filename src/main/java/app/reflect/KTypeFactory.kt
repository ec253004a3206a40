package app.reflect

import fk.d_2

import kotlin.jvm.internal.Lambda

/**
 * Looks up the serializer for a class from the serializers of its type arguments;
 * kind 1 passes a found serializer through `z0`.
 */
class KTypeFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function2<d_2, List<*>, Any?> {
    override fun invoke(classifier: d_2, typeArguments: List<*>): Any? {
        return when (kind) {
            0 -> {
                // The !! throws NullPointerException when L0 returns null, so failed argument
                // lookup aborts instead of returning null.
                val serializers = com.bumptech.glide.c_2.L0(`in`.a_2.a, typeArguments, true)!!
                com.bumptech.glide.c_2.G0(classifier, serializers, TypesProvider(typeArguments, 0))
            }
            else -> {
                val serializers = com.bumptech.glide.c_2.L0(`in`.a_2.a, typeArguments, true)!!
                // z0 applies only to a non-null result; a null from G0 stays null.
                com.bumptech.glide.c_2.G0(classifier, serializers, TypesProvider(typeArguments, 1))
                    ?.let { com.bumptech.glide.c_2.z0(it) }
            }
        }
    }


    /**
     * Arity 2 matches Function2; NOT_NULL is kind 0, NULLABLE kind 1.
     */
    companion object {
        @JvmField
        val NOT_NULL = KTypeFactory(2, 0)
        @JvmField
        val NULLABLE = KTypeFactory(2, 1)
    }
}
