package app.chat2;

import composable.ComposedModifier;

public abstract class SpacingTokens {
	public static final ComposedModifier largeSpacing;
	public static final ComposedModifier smallSpacing = new ComposedModifier(-44352726, ChatIconLambda.FIVE, false);

	static {
		ChatIconLambda chatIconLambda = ChatIconLambda.SIX;
		largeSpacing = new ComposedModifier(384052961, chatIconLambda, false);
	}
}
