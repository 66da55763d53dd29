package app.onboarding

/** The avatar image's state callback: ChatEventHandler under the name the avatar uses. */
typealias ImageStateCallback = ChatEventHandler
