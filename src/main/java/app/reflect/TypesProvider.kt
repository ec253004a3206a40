package app.reflect

import fk.w_2

import kotlin.jvm.internal.Lambda

import th.l_2

/**
 * Supplies, by [kind], the classifier of the first type, the type list itself,
 * or the list joined into a string.
 */
class TypesProvider(
    @JvmField val values: List<Any?>,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kinds 0 and 1 read the first element, so values must hold at least one w_2. Kinds 2 and 3
     * return the list itself.
     */
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> (values[0] as w_2).c()
            1 -> (values[0] as w_2).c()
            2 -> values
            3 -> values
            else -> values.joinToString(transform = l_2.h)
        }
}
