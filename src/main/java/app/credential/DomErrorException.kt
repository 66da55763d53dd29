/*
 * Typed exception whose type string is stored separately and returned by getType; the secondary
 * constructor builds the type from a DomError code and sets MODE_CUSTOM.
 */
package app.credential

import dom.DomError

class DomErrorException(
    type: String,
    message: CharSequence?,
    mode: Int,
) : TypedException(message, type) {

    val type2: String = type
    var mode: Int = mode

    init {
        // Rejects an empty type; the DomError constructor always passes a non-empty prefixed
        // string.
        require(type2.length > 0) { "type must not be empty" }
    }

    constructor(
        domError: DomError,
        message: CharSequence?,
    ) : this(
        type = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + domError.code,
        message = message,
        mode = MODE_CUSTOM,
    )

    override fun getType(): String {
        return type2
    }

    companion object {
        const val MODE_CUSTOM = 1
    }
}
