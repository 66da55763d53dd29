package app.chat2;

import composable.ComposedModifier;

/**
 * Each entry pairs a fixed int with an icon lambda from ChatIconLambda. All of them are built
 * once, when the class loads.
 */
public abstract class ChatCardContents {
	public static final ComposedModifier recordButtonContent;
	public static final ComposedModifier audioButtonContent = new ComposedModifier(849749824, ChatIconLambda.PLAY_ICON, false);
	public static final ComposedModifier dismissButtonContent;
	public static final ComposedModifier sendButtonContent;
	public static final ComposedModifier inputPlaceholder;

	static {
		dismissButtonContent = new ComposedModifier(60184357, ChatIconLambda.CLOSE_ICON, false);
		inputPlaceholder = new ComposedModifier(-351233371, ChatIconLambda.REPLY_PLACEHOLDER, false);
		sendButtonContent = new ComposedModifier(-1775494933, ChatIconLambda.SEND_ICON, false);
		recordButtonContent = new ComposedModifier(-1266566711, ChatIconLambda.RECORD_ICON, false);
	}
}
