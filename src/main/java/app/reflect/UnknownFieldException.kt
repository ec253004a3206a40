package app.reflect

/**
 * Exception for a field that is not known, given by message or by index.
 */
public open class UnknownFieldException(message: String) : SerializationError(message) {
    /**
     * Index 3 gives the message "An unknown field for index 3".
     */
    public constructor(index: Int) : this("An unknown field for index $index")
}
