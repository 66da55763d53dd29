/*
 * Draws the icon or the label of one bottom bar tab. Kind 0 renders the tab's icon, and any other
 * kind renders its label text resolved from the resource id. A null icon or label leaves that slot
 * empty instead of failing.
 */
package app.navigation2;

import material3.IconKt;
import material3.TextKt;

import resources.StringResources;

import runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabItemContent implements Function2 {
    public final TabItem $item;
    public final int kind;

    public TabItemContent(TabItem tabItem, int kind) {
        this.kind = kind;
        this.$item = tabItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When no input changed and the composer allows skipping, the icon drawn last time
                // is reused.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector imageVector = this.$item.icon;
                    if (imageVector != null) {
                        // No content description is passed, so accessibility services skip the
                        // icon and the label text carries the tab's meaning.
                        IconKt.Icon(imageVector, null, null, 0L, composer, 48, 12);
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Integer labelRes = this.$item.labelRes;
                    if (labelRes != null) {
                        TextKt.Text(StringResources.stringResource(labelRes.intValue(), composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
