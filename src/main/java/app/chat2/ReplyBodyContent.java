/*
 * Restart lambda for the reply sheet content composable. It captures every argument of one call,
 * and when Compose reruns the scope it calls ReplySheet.content again with those same values and
 * the composer it is given.
 */
package app.chat2;

import runtime.ComposeRuntimeKt;
import runtime.Composer;

import sheet.ReplySheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReplyBodyContent implements Function2 {
	/**
	 * Change flags from the original call; each rerun passes them on with the value 1 OR-ed in.
	 */
	public final int $$changed;
	/**
	 * Bitmask of defaulted parameters from the original call; it is passed through
	 * updateChangedFlags without any extra bits.
	 */
	public final int $$default;
	public final ReplySender $viewModel;
	public final String $conversationId;
	public final String $messageText;
	public final String $title;
	public final String $gatewayId;
	public final boolean $isVoice;
	public final int $notificationId;
	public final Function0 $onClose;
	public final String $phone;
	public final String $audioUrl;
	public final boolean $sending;

	public ReplyBodyContent(String title, String messageText, boolean isVoice, String audioUrl, String gatewayId, String phone, String conversationId, int notificationId, boolean sending, Function0 onClose, ReplySender viewModel, int changed, int defaults) {
		this.$title = title;
		this.$messageText = messageText;
		this.$isVoice = isVoice;
		this.$audioUrl = audioUrl;
		this.$gatewayId = gatewayId;
		this.$phone = phone;
		this.$conversationId = conversationId;
		this.$notificationId = notificationId;
		this.$sending = sending;
		this.$onClose = onClose;
		this.$viewModel = viewModel;
		this.$$changed = changed;
		this.$$default = defaults;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object changed) {
		// Only the changed flags get 1 OR-ed in before updateChangedFlags, while the default mask
		// goes through as captured. As a result, each parameter that took a default in the first
		// call keeps taking it on every rerun.
		ReplySheet.content(this.$title, this.$messageText, this.$isVoice, this.$audioUrl, this.$gatewayId, this.$phone, this.$conversationId, this.$notificationId, this.$sending, this.$onClose, this.$viewModel, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1), ComposeRuntimeKt.updateChangedFlags(this.$$default));
		return Unit.INSTANCE;
	}
}
