package app.chat2;

import composable.ComposedModifier;

public abstract class ColorTokens {
	public static final ComposedModifier errorColor;
	public static final ComposedModifier primaryColor = new ComposedModifier(849749824, ChatIconLambda.INSTANCE, false);
	public static final ComposedModifier secondaryColor;
	public static final ComposedModifier surfaceColor;
	public static final ComposedModifier tertiaryColor;

	static {
		ChatIconLambda chatIconLambda = ChatIconLambda.THREE;
		secondaryColor = new ComposedModifier(60184357, chatIconLambda, false);
		ChatIconLambda chatIconLambda2 = ChatIconLambda.TWO;
		tertiaryColor = new ComposedModifier(-351233371, chatIconLambda2, false);
		ChatIconLambda chatIconLambda3 = ChatIconLambda.ONE;
		surfaceColor = new ComposedModifier(-1775494933, chatIconLambda3, false);
		errorColor = new ComposedModifier(-1266566711, ChatIconLambda.ZERO, false);
	}
}
