/*
 * Builds the reply activity's bottom-sheet UI as a composable lambda with two kinds. Kind 0
 * renders ReplySheet.content from the captured message data. It substitutes a fallback text when
 * the message is blank, reads the activity's sending flag and remembers a finish-activity callback
 * as the close action. Any other kind wraps a new kind-0 instance in the Material theme. The outer
 * lambda is therefore the entry point, and the inner one is the themed content.
 */
package app.chat2;

import actions.FinishActivityAction;

import material.Button;

import com.drarevo.app.ui.notification.LiteReplyActivity;

import composable.ComposableLambdas;

import runtime.Composer;
import runtime.ComposerCompanion;

import sheet.ReplySheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ReplyBottomSheetContent implements Function2 {
	public final LiteReplyActivity $activity;
	public final int $kind;
	public final String $messageText;
	public final String $title;
	public final String $conversationId;
	public final String $audioUrl;
	public final String $gatewayId;
	public final String $phone;
	/**
	 * Shown instead of the message when the message text is empty or only whitespace.
	 */
	public final String $blankFallback;
	public final int $notificationId;
	public final boolean $isVoice;

	public ReplyBottomSheetContent(String title, String messageText, boolean isVoice, String audioUrl, String gatewayId, String phone, String conversationId, int notificationId, LiteReplyActivity liteReplyActivity, String blankFallback, int kind) {
		this.$kind = kind;
		this.$title = title;
		this.$messageText = messageText;
		this.$isVoice = isVoice;
		this.$audioUrl = audioUrl;
		this.$gatewayId = gatewayId;
		this.$phone = phone;
		this.$conversationId = conversationId;
		this.$notificationId = notificationId;
		this.$activity = liteReplyActivity;
		this.$blankFallback = blankFallback;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object changed) {
		switch (this.$kind) {
			case 0:
				Composer composer = (Composer) obj;
				// Skips only when the low two bits of the changed flags equal 2 and the composer
				// allows skipping. For example, flags 2 give (2&3)^2 = 0 and skip, while flags 3
				// give 3^2 = 1 and compose.
				if (((((Number) changed).intValue() & 3) ^ 2) != 0 || !composer.getSkipping()) {
					String str = this.$messageText;
					String defaultFallbackString = StringsKt.isBlank(str) ? this.$blankFallback : str;
					LiteReplyActivity liteReplyActivity = this.$activity;
					// Unboxed directly into a primitive, so the sending state must hold a non-null
					// Boolean.
					boolean sending = (Boolean) liteReplyActivity.sendingState.getValue();
					composer.startReplaceGroup(5004770);
					boolean activityChanged = composer.changedInstance(liteReplyActivity);
					Object remembered = composer.rememberedValue();
					// The close action is rebuilt only when the activity instance changes or
					// nothing has been remembered yet, so recompositions reuse the same callback
					// object.
					if (activityChanged || remembered == ComposerCompanion.EMPTY) {
						remembered = new FinishActivityAction(liteReplyActivity);
						composer.updateRememberedValue(remembered);
					}
					composer.endReplaceGroup(false);
					// The close action is passed as the onClose argument, with no view model and
					// with zero change and default flags.
					ReplySheet.content(this.$title, defaultFallbackString, this.$isVoice, this.$audioUrl, this.$gatewayId, this.$phone, this.$conversationId, this.$notificationId, sending, (Function0) remembered, null, composer, 0, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				if (((((Number) changed).intValue() & 3) ^ 2) != 0 || !composer2.getSkipping()) {
					String messageText = this.$messageText;
					String title = this.$title;
					String audioUrl = this.$audioUrl;
					String gatewayId = this.$gatewayId;
					String conversationId = this.$conversationId;
					// Wraps the same content (kind 0) in a remembered composable lambda
					Button.materialTheme(null, null, null, ComposableLambdas.remember(composer2, -448027838, new ReplyBottomSheetContent(title, messageText, this.$isVoice, audioUrl, gatewayId, this.$phone, conversationId, this.$notificationId, this.$activity, this.$blankFallback, 0)), composer2, 3072);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
