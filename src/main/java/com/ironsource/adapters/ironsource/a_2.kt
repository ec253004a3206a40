/*
 * Holds stateless static helpers: picking one of four typefaces from a numeric weight, turning
 * kind codes into bracket characters or a flag, small arithmetic and string-building steps, and
 * mapping small codes to fixed names. Several helpers append to a caller's StringBuilder and
 * return its whole content, not only the new part.
 */
package com.ironsource.adapters.ironsource

import android.graphics.Typeface

import com.ironsource.i9_2
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.sdk.utils.Logger

import java.util.Date

import kf.b_2

import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.m_2

abstract class a_2 {

    companion object {
        @JvmStatic
        fun a(provider: b_2, weight: Int): Typeface? {
            // The ranges are half-open: 349 gives light, 350 to 449 regular, 450 to 599 medium,
            // and 600 or more bold; a negative weight also reaches the else branch and gives bold.
            return when (weight) {
                in 0 until 350 -> provider.getLight()
                in 350 until 450 -> provider.getRegular()
                in 450 until 600 -> provider.getMedium()
                else -> provider.getBold()
            }
        }

        @JvmStatic
        fun b(kind: Int): Char {
            // Kinds 1 and 3 give a brace and kinds 2 and 4 a square bracket, with c returning the
            // matching closing character; any other kind throws NullPointerException.
            return when (kind) {
                1 -> '{'
                2 -> '['
                3 -> '{'
                4 -> '['
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun c(kind: Int): Char {
            return when (kind) {
                1 -> '}'
                2 -> ']'
                3 -> '}'
                4 -> ']'
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun d(kind: Int): Boolean {
            // Only kinds 4 and 5 give true, 1 to 3 give false, and anything else throws
            // NullPointerException.
            return when (kind) {
                1 -> false
                2 -> false
                3 -> false
                4 -> true
                5 -> true
                else -> throw NullPointerException()
            }
        }

        /**
         * Maps value linearly, for example value 5, origin 2, scale 3 and offset 1 give (5 - 2) *
         * 3 + 1 = 10.
         */
        @JvmStatic
        fun e(value: Float, origin: Float, scale: Float, offset: Float): Float =
            (value - origin) * scale + offset

        /**
         * Kotlin % keeps the sign of the left side, so a = 1, b = 2, c = 5, mod = 4 gives -2, and
         * mod 0 throws ArithmeticException.
         */
        @JvmStatic
        fun f(a: Int, b: Int, c: Int, mod: Int) = (a + b - c) % mod

        @JvmStatic
        fun g(): Long =
            Date().getTime()

        @JvmStatic
        fun h(iterator: Iterator<*>): ClassCastException {
            iterator.next()!!
            return ClassCastException()
        }

        /**
         * Cuts startIndex characters from the front and len from the end: "abcdef" with startIndex
         * 1 and len 2 gives "bcd"; a negative span throws StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun i(len: Int, startIndex: Int, str: String) = str.substring(startIndex, str.length - len)

        @JvmStatic
        fun j(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()

        /**
         * The result includes whatever x held before a and y were appended.
         */
        @JvmStatic
        fun k(x: StringBuilder, a: Int, y: Char) = x.append(a.toString()).append(y).toString()

        @JvmStatic
        fun l(x: StringBuilder, a: String) = x.append(a.intern()).toString()

        @JvmStatic
        fun m(x: StringBuilder, a: String, y: Char) = x.append(a).append(y).toString()

        @JvmStatic
        fun n(x: StringBuilder, a: String, y: String) = x.append(a.intern()).append(y).toString()

        @JvmStatic
        fun o(factory: b0_2, type: Class<*>, x: StringBuilder) =
            x.append(factory.b(type)).toString()

        /**
         * Hands e to the object from i9_2.d() before returning a fresh builder seeded with b; r
         * does the same for any Throwable.
         */
        @JvmStatic
        fun p(b: String, e: Exception) = i9_2.d().a(e).let { StringBuilder(b) }

        @JvmStatic
        fun q(a: String, b: String, c: String) =
            StringBuilder(a).append(b).append(c)

        @JvmStatic
        fun r(b: String, e: Throwable) = i9_2.d().a(e).let { StringBuilder(b) }

        // Throws the parameter-is-null exception for a missing argument
        @JvmStatic
        fun s(a: Int, name: String) {
            if (a == 0) {
                val e = NullPointerException(m_2.i(name))
                m_2.k(e, m_2::class.java.name)
                throw e
            }
        }

        @JvmStatic
        fun t(e: Any?) = if (e != null) throw ClassCastException() else Unit

        @JvmStatic
        fun u(a: String, b: String, c: String, tag: String) =
            Logger.i(tag, StringBuilder(a).append(b).append(c).toString())

        @JvmStatic
        fun v(x: StringBuilder, a: String, b: String, l: IronLog) =
            l.verbose(x.append(a).append(b).toString())

        /**
         * Codes outside 1 to 3 give the text "null", not a null reference; x and y follow the same
         * rule for their two codes.
         */
        @JvmStatic
        fun w(b: Int): String = if (b == 1) "INVARIANT" else if (b == 2) "IN_VARIANCE" else if (b == 3) "OUT_VARIANCE" else "null"

        @JvmStatic
        fun x(b: Int): String = if (b == 1) "TLS" else if (b == 2) "PLAINTEXT" else "null"

        @JvmStatic
        fun y(b: Int): String = if (b == 1) "INBOUND" else if (b == 2) "OUTBOUND" else "null"
    }
}
