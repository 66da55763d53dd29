package app.chat2;

import composable.ComposedModifier;

/**
 * Recorder panel icons, each built once when the class loads.
 */
public abstract class RecorderPanelContents {
	public static final ComposedModifier sendIconContent;
	public static final ComposedModifier cancelIconContent = new ComposedModifier(-44352726, ChatIconLambda.CANCEL_ICON, false);

	static {
		sendIconContent = new ComposedModifier(384052961, ChatIconLambda.SEND_RECORDING_ICON, false);
	}
}
