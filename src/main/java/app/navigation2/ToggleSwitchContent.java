/*
 * Draws a text button labeled with the shared notNowLabel, whose click runs a ToggleBooleanAction
 * on the pending state. The button is enabled only while the enabled state holds false, so it
 * turns disabled once that flag becomes true.
 */
package app.navigation2;

import material3.ButtonKt;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;

import app.onboarding.ToggleBooleanAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchContent implements Function2 {
    public final MutableState $pendingState;
    public final MutableState $enabledState;

    public ToggleSwitchContent(MutableState mutableState, MutableState mutableState2) {
        this.$pendingState = mutableState;
        this.$enabledState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            // This remember block has no key, so the action is built once on the first
            // composition. It keeps the pending state it was built with for as long as this slot
            // stays in composition.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.Empty) {
                remembered = new ToggleBooleanAction(this.$pendingState, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            ButtonKt.TextButton(onClick, null, !((Boolean) this.$enabledState.getValue()).booleanValue(), null, null, null, null, null, null, ComposableLambdas.notNowLabel, composer, 805306374, 506);
        }
        return Unit.INSTANCE;
    }
}
