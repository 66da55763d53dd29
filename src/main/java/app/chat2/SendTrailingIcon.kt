package app.chat2

/** ReplyInputEffect under the name ChatMessageCard uses: the reply field's trailing Send button. */
typealias SendTrailingIcon = ReplyInputEffect
