package app.reflect

import fk.d_2

import fn.a1_2
import fn.h1_2

import kotlin.jvm.internal.Lambda

/**
 * Finds the serializer for a class, falling back to the map in `h1_2`;
 * kind 1 passes a found serializer through `z0`.
 */
class ClassifierFinder(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<d_2, Any?> {
    override fun invoke(type: d_2): Any? {
        return when (kind) {
            // a1_2.d wins; the h1_2 map is read only when it gives null, and a missing key yields
            // null.
            0 -> a1_2.d(type) ?: (h1_2.a as Map<*, *>)[type] as Serializer?
            else -> (a1_2.d(type) ?: (h1_2.a as Map<*, *>)[type] as Serializer?)
                ?.let { com.bumptech.glide.c_2.z0(it) }
        }
    }


    /**
     * Arity 1 matches Function1; NOT_NULL is kind 0, NULLABLE kind 1.
     */
    companion object {
        @JvmField
        val NOT_NULL = ClassifierFinder(1, 0)
        @JvmField
        val NULLABLE = ClassifierFinder(1, 1)
    }
}
