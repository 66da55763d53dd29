/*
 * Draws one of the VPN dialog strings as plain Material Text, chosen by the kind each of the three
 * static instances holds. The string is looked up through the composer on every composition that
 * is not skipped. ComposableLambdas wraps these instances for the dialog's title, text and note.
 */
package app.navigation2;

import com.drarevo.app.R;
import material3.TextKt;

import resources.StringResources;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable text body picked by kind: 0 and 1 draw their own string resource, and any
 * other value falls through to the third string.
 */
public final class ResourceTextContent implements Function2 {
    /**
     * The static instances fix the mapping: text is kind 0 and note is kind 1. Title is kind 2,
     * which reaches the default branch.
     */
    public static final ResourceTextContent vpnDialogText = new ResourceTextContent(0);
    public static final ResourceTextContent vpnDialogNote = new ResourceTextContent(1);
    public static final ResourceTextContent vpnDialogTitle = new ResourceTextContent(2);
    public final int kind;

    public ResourceTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits equal to 2 mean no input changed, so a skipping composer keeps
                // the text already drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.vpn_dialog_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.vpn_dialog_note, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.vpn_dialog_title, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
