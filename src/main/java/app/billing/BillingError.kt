/*
 * Holds a billing failure either as an error type, response code and message, or as a bare
 * message, and renders it as text. The kind field is set by whichever constructor runs, and it
 * decides whether toString names the error type or falls back to the default Object text.
 */
package app.billing

import com.android.billingclient.api.h_2
import kotlin.math.max

/**
 * Describes a billing error by its type, response code and message.
 */
class BillingError {

    var kind = 0
    var errorType = 0
    /**
     * Nullable, yet abbreviateAround dereferences it with !! whenever errorType or responseCode is
     * positive.
     */
    val message: String?
    var responseCode = 0

    /**
     * Create a new billing error instance.
     *
     * @param errorType the type of error
     * @param message   the error message
     */
    constructor(errorType: Int, message: String?, responseCode: Int) {
        kind = BillingClientError
        this.errorType = errorType
        this.message = message
        this.responseCode = responseCode
    }

    /**
     * Delegates to the primary constructor, taking the message from the given object's b field and
     * the response code from its a field.
     */
    constructor(billingClientError: h_2, errorType: Int) : this(errorType, billingClientError.b, billingClientError.a)

    /**
     * Create an instance that only carries a message.
     *
     * @param message the message
     */
    constructor(message: String?, unused: String?) {
        // errorType and responseCode keep their default 0 here, and toString uses Object.toString
        // for this kind.
        kind = PlainMessage
        this.message = message
    }

    fun abbreviateAround(source: String): String {
        // The slice runs from errorType to length minus responseCode plus one. For source
        // "abcdef", errorType 2 and responseCode 3 it is substring(2, 4), giving "cd".
        val part = source.substring(errorType, source.length - responseCode + 1)
        var abbreviated = "[$part]"
        if (errorType > 0) {
            val prefix = (if (errorType > 20) "..." else "") + message!!.substring(max(0, errorType - 20), errorType)
            abbreviated = "$prefix$abbreviated"
        }
        if (responseCode > 0) {
            val end = (message!!.length - responseCode + 21).coerceAtMost(message.length)
            val suffix = message.substring(message.length - responseCode + 1, end) + (if (message.length - responseCode + 1 < message.length - 20) "..." else "")
            abbreviated += suffix
        }
        return abbreviated
    }

    override fun toString(): String {
        when (kind) {
            BillingClientError -> {
                // Codes 1 to 17 map to fixed names, and any other value prints the word null. For
                // example, errorType 10 with response code 1 reads "Error type: USER_CANCELED
                // Response code: 1".
                val errorName = when (errorType) {
                    1 -> "CLIENT_NOT_READY"
                    2 -> "CLIENT_DISCONNECTED"
                    3 -> "PRODUCT_NOT_EXIST"
                    4 -> "CONSUME_ERROR"
                    5 -> "CONSUME_WARNING"
                    6 -> "ACKNOWLEDGE_ERROR"
                    7 -> "ACKNOWLEDGE_WARNING"
                    8 -> "FETCH_PURCHASED_PRODUCTS_ERROR"
                    9 -> "BILLING_ERROR"
                    10 -> "USER_CANCELED"
                    11 -> "SERVICE_UNAVAILABLE"
                    12 -> "BILLING_UNAVAILABLE"
                    13 -> "ITEM_UNAVAILABLE"
                    14 -> "DEVELOPER_ERROR"
                    15 -> "ERROR"
                    16 -> "ITEM_ALREADY_OWNED"
                    17 -> "ITEM_NOT_OWNED"
                    else -> "null"
                }
                return "BillingResponse: Error type: $errorName Response code: $responseCode Message: $message"
            }
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Private kind values, so only this class's constructors choose them.
         */
        private const val BillingClientError = 0
        private const val PlainMessage = 1
    }
}
