package app.chat2;

import runtime.ComposeRuntimeKt;
import runtime.Composer;

import sheet.ReplySheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReplyBodyContent implements Function2 {
	public final int $$changed;
	public final int $$default;
	public final ReplySender $content;
	public final String $footer;
	public final String $headerSubtitle;
	public final String $headerTitle;
	public final String $input;
	public final boolean $isEnabled;
	public final int $maxInputLength;
	public final Function0 $onClose;
	public final String $placeholder;
	public final String $replyText;
	public final boolean $settingsLabel;

	public ReplyBodyContent(String headerTitle, String headerSubtitle, boolean isEnabled, String replyText, String input, String placeholder, String footer, int maxInputLength, boolean settingsLabel, Function0 onClose, ReplySender content, int changed, int defaults) {
		this.$headerTitle = headerTitle;
		this.$headerSubtitle = headerSubtitle;
		this.$isEnabled = isEnabled;
		this.$replyText = replyText;
		this.$input = input;
		this.$placeholder = placeholder;
		this.$footer = footer;
		this.$maxInputLength = maxInputLength;
		this.$settingsLabel = settingsLabel;
		this.$onClose = onClose;
		this.$content = content;
		this.$$changed = changed;
		this.$$default = defaults;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object changed) {
		ReplySheet.content(this.$headerTitle, this.$headerSubtitle, this.$isEnabled, this.$replyText, this.$input, this.$placeholder, this.$footer, this.$maxInputLength, this.$settingsLabel, this.$onClose, this.$content, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1), ComposeRuntimeKt.updateChangedFlags(this.$$default));
		return Unit.INSTANCE;
	}
}
