package app.chat2;

import contacts.ContactReader;

import runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
	public final Function0 $action;
	public final int $$changed;
	public final int $variant;
	public final Function1 $content;

	public PreviewLambda(Function1 content, Function0 action, int changed, int variant) {
		this.$variant = variant;
		this.$content = content;
		this.$action = action;
		this.$$changed = changed;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object changed) {
		Composer composer = (Composer) obj;
		((Integer) changed).intValue();
		int updatedChanged = ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1);
		switch (this.$variant) {
			case 0:
				ContactReader.render(this.$content, this.$action, composer, updatedChanged);
				return Unit.INSTANCE;
			default:
				ContactReader.render(this.$content, this.$action, composer, updatedChanged);
				return Unit.INSTANCE;
		}
	}
}
