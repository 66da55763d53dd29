package app.chat2;

import actions.ActivityCallback;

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
	public final int $index;
	public final String $text;
	public final String $theme;
	public final String $fallbackText;
	public final String $placeholder;
	public final String $footer;
	public final String $sendLabel;
	public final String $blankFallback;
	public final int $maxLength;
	public final boolean $isEnabled;

	public ReplyBottomSheetContent(String theme, String text, boolean isEnabled, String placeholder, String footer, String sendLabel, String fallbackText, int maxLength, LiteReplyActivity liteReplyActivity, String blankFallback, int index) {
		this.$index = index;
		this.$theme = theme;
		this.$text = text;
		this.$isEnabled = isEnabled;
		this.$placeholder = placeholder;
		this.$footer = footer;
		this.$sendLabel = sendLabel;
		this.$fallbackText = fallbackText;
		this.$maxLength = maxLength;
		this.$activity = liteReplyActivity;
		this.$blankFallback = blankFallback;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object changed) {
		switch (this.$index) {
			case 0:
				Composer composer = (Composer) obj;
				if (((((Number) changed).intValue() & 3) ^ 2) != 0 || !composer.getSkipping()) {
					String str = this.$text;
					String defaultFallbackString = StringsKt.isBlank(str) ? this.$blankFallback : str;
					LiteReplyActivity liteReplyActivity = this.$activity;
					boolean card = (Boolean) liteReplyActivity.sendingState.getValue();
					composer.startReplaceGroup(5004770);
					boolean activityChanged = composer.changedInstance(liteReplyActivity);
					Object remembered = composer.rememberedValue();
					if (activityChanged || remembered == ComposerCompanion.EMPTY) {
						remembered = new ActivityCallback(4, liteReplyActivity);
						composer.updateRememberedValue(remembered);
					}
					composer.endReplaceGroup(false);
					ReplySheet.content(this.$theme, defaultFallbackString, this.$isEnabled, this.$placeholder, this.$footer, this.$sendLabel, this.$fallbackText, this.$maxLength, card, (Function0) remembered, null, composer, 0, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				if (((((Number) changed).intValue() & 3) ^ 2) != 0 || !composer2.getSkipping()) {
					String text = this.$text;
					String theme = this.$theme;
					String placeholder = this.$placeholder;
					String footer = this.$footer;
					String fallbackText = this.$fallbackText;
					// Wraps the same content (index 0) in a remembered composable lambda
					Button.materialTheme(null, null, null, ComposableLambdas.remember(composer2, -448027838, new ReplyBottomSheetContent(theme, text, this.$isEnabled, placeholder, footer, this.$sendLabel, fallbackText, this.$maxLength, this.$activity, this.$blankFallback, 0)), composer2, 3072);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
