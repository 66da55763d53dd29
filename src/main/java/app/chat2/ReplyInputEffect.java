/*
 * Composable lambda that shows a send icon button only while the text state holds non-blank text.
 * The button's click action is a SendReplyAction remembered across recompositions. It is rebuilt
 * whenever the sender, gateway id, phone, conversation id, notification id or onSent callback
 * changes. The action reads the same text state at click time, so it always sends the latest text.
 */
package app.chat2;

import material.Button;

import runtime.ComposerCompanion;
import runtime.Composer;
import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ReplyInputEffect implements Function2 {
	public final String $phone;
	public final int $notificationId;
	public final Function0 $onSent;
	public final String $conversationId;
	public final ReplySender $sender;
	public final String $gatewayId;
	public final MutableState $text$delegate;

	public ReplyInputEffect(ReplySender sender, String gatewayId, String phone, String conversationId, int notificationId, Function0 onSent, MutableState textState) {
		this.$sender = sender;
		this.$gatewayId = gatewayId;
		this.$phone = phone;
		this.$conversationId = conversationId;
		this.$notificationId = notificationId;
		this.$onSent = onSent;
		this.$text$delegate = textState;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object changed) {
		Composer composer = (Composer) obj;
		// Same skip rule as the other composable lambdas: skip only when the low two bits of the
		// flags equal 2 and the composer may skip.
		if (((((Number) changed).intValue() & 3) ^ 2) != 0 || !composer.getSkipping()) {
			// Whitespace-only text counts as blank, so in that case no button is emitted at all.
			boolean isBlank = StringsKt.isBlank((CharSequence) this.$text$delegate.getValue());
			Function0 onSent = this.$onSent;
			if (!isBlank) {
				composer.startReplaceGroup(-1224400529);
				ReplySender sender = this.$sender;
				// The non-short-circuit | runs every changed() call on each pass, so the composer
				// compares and stores each input in its slot every time.
				boolean inputsChanged = composer.changedInstance(sender) | composer.changed(this.$gatewayId) | composer.changed(this.$phone) | composer.changed(this.$conversationId) | composer.changedInt(this.$notificationId) | composer.changed(onSent);
				String gatewayId = this.$gatewayId;
				String phone = this.$phone;
				String conversationId = this.$conversationId;
				int notificationId = this.$notificationId;
				// The text state is not part of the change check. The action reads its current
				// value when clicked, so typing does not rebuild the remembered action.
				MutableState textState = this.$text$delegate;
				Object remembered = composer.rememberedValue();
				if (inputsChanged || remembered == ComposerCompanion.EMPTY) {
					remembered = new SendReplyAction(sender, gatewayId, phone, conversationId, notificationId, onSent, textState);
					composer.updateRememberedValue(remembered);
				}
				composer.endReplaceGroup(false);
				Button.iconButton((Function0) remembered, null, false, null, null, ChatCardContents.sendButtonContent, composer, 196608, 30);
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
