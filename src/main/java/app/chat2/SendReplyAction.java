package app.chat2;

import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendReplyAction implements Function0 {
	public final Function0 $onSent;
	public final MutableState $text$delegate;
	public final ReplySender $sender;
	public final String $theme;
	public final String $contact;
	public final String $phoneText;
	public final int $mode;

	public SendReplyAction(ReplySender sender, String theme, String contact, String phoneText, int mode, Function0 onSent, MutableState textState) {
		this.$sender = sender;
		this.$theme = theme;
		this.$contact = contact;
		this.$phoneText = phoneText;
		this.$mode = mode;
		this.$onSent = onSent;
		this.$text$delegate = textState;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		String text = (String) this.$text$delegate.getValue();
		this.$sender.sendReply(this.$theme, this.$contact, this.$phoneText, text, this.$mode);
		this.$onSent.invoke();
		return Unit.INSTANCE;
	}
}
