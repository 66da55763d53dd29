/*
 * Click action that sends the current text from the reply state through the sender, with the
 * captured gateway id, phone, conversation id and notification id, and then runs the onSent
 * callback.
 */
package app.chat2;

import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendReplyAction implements Function0 {
	public final Function0 $onSent;
	public final MutableState $text$delegate;
	public final ReplySender $sender;
	public final String $gatewayId;
	public final String $phone;
	public final String $conversationId;
	public final int $notificationId;

	public SendReplyAction(ReplySender sender, String gatewayId, String phone, String conversationId, int notificationId, Function0 onSent, MutableState textState) {
		this.$sender = sender;
		this.$gatewayId = gatewayId;
		this.$phone = phone;
		this.$conversationId = conversationId;
		this.$notificationId = notificationId;
		this.$onSent = onSent;
		this.$text$delegate = textState;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// The text is read at click time, not at construction, so the latest typed value is sent.
		String text = (String) this.$text$delegate.getValue();
		this.$sender.sendReply(this.$gatewayId, this.$phone, this.$conversationId, text, this.$notificationId);
		// onSent runs only after sendReply returns, so an exception from sending skips it.
		this.$onSent.invoke();
		return Unit.INSTANCE;
	}
}
