/*
 * Restart lambda that calls the recorder panel composable again with its captured callbacks and
 * change flags when Compose reruns this scope.
 */
package app.chat2;

import recorder.RecorderPanel;

import runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecorderPanelRestart implements Function2 {
	public final Function0 $onStop;
	public final int $$changed;
	public final int $variant;
	public final Function1 $onRecorded;

	public RecorderPanelRestart(Function1 onRecorded, Function0 onStop, int changed, int variant) {
		this.$variant = variant;
		this.$onRecorded = onRecorded;
		this.$onStop = onStop;
		this.$$changed = changed;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object changed) {
		Composer composer = (Composer) obj;
		((Integer) changed).intValue();
		// The value 1 is OR-ed into the captured flags before updateChangedFlags, so the panel
		// receives adjusted flags on every rerun rather than the original ones.
		int updatedChanged = ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1);
		// Both variants make the same call with the same arguments, so $variant does not change
		// the result.
		switch (this.$variant) {
			case 0:
				RecorderPanel.INSTANCE.show(this.$onRecorded, this.$onStop, composer, updatedChanged);
				return Unit.INSTANCE;
			default:
				RecorderPanel.INSTANCE.show(this.$onRecorded, this.$onStop, composer, updatedChanged);
				return Unit.INSTANCE;
		}
	}
}
