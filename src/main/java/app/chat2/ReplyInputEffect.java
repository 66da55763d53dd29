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
	public final String $contact;
	public final int $mode;
	public final Function0 $onSent;
	public final String $phoneText;
	public final ReplySender $sender;
	public final String $theme;
	public final MutableState $text$delegate;

	public ReplyInputEffect(ReplySender sender, String theme, String contact, String phoneText, int mode, Function0 onSent, MutableState textState) {
		this.$sender = sender;
		this.$theme = theme;
		this.$contact = contact;
		this.$phoneText = phoneText;
		this.$mode = mode;
		this.$onSent = onSent;
		this.$text$delegate = textState;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object changed) {
		Composer composer = (Composer) obj;
		if (((((Number) changed).intValue() & 3) ^ 2) != 0 || !composer.getSkipping()) {
			boolean isBlank = StringsKt.isBlank((CharSequence) this.$text$delegate.getValue());
			Function0 onSent = this.$onSent;
			if (!isBlank) {
				composer.startReplaceGroup(-1224400529);
				ReplySender sender = this.$sender;
				boolean inputsChanged = composer.changedInstance(sender) | composer.changed(this.$theme) | composer.changed(this.$contact) | composer.changed(this.$phoneText) | composer.changedInt(this.$mode) | composer.changed(onSent);
				String theme = this.$theme;
				String contact = this.$contact;
				String phoneText = this.$phoneText;
				int mode = this.$mode;
				MutableState textState = this.$text$delegate;
				Object remembered = composer.rememberedValue();
				if (inputsChanged || remembered == ComposerCompanion.EMPTY) {
					remembered = new SendReplyAction(sender, theme, contact, phoneText, mode, onSent, textState);
					composer.updateRememberedValue(remembered);
				}
				composer.endReplaceGroup(false);
				Button.iconButton((Function0) remembered, null, false, null, null, ColorTokens.surfaceColor, composer, 196608, 30);
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
