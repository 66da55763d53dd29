/*
 * Holds one chat turn: a role such as "user" and its text.
 */
package app.onboarding

data class ChatMessage(
    val role: String,
    val content: String,
)
