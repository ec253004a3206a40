package app.reflect

/**
 * Exception that carries the fields found missing, in [missingFields].
 */
public class MissingFieldsException : SerializationError {
    /**
     * Creates the exception for the given [missingFields].
     */
    public constructor(
        missingFields: ArrayList<String>,
        message: String?,
        cause: MissingFieldsException?,
    ) : super(message, cause) {
        this.missingFields = missingFields
    }

    @JvmField
    public val missingFields: ArrayList<String>
}
