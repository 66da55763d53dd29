package app.chat2

/** The card's icon and placeholder contents, under the names ChatMessageCard reads (held in ColorTokens). */
object ChatCardLambdas {
    val audioButtonContent get() = ColorTokens.primaryColor
    val dismissButtonContent get() = ColorTokens.secondaryColor
    val inputPlaceholder get() = ColorTokens.tertiaryColor
    val recordButtonContent get() = ColorTokens.errorColor
}
