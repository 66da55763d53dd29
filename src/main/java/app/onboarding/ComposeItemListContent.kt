/*
 * Renders one row of a Compose list, or one navigation back stack entry, choosing the case by kind
 * and casting the untyped items, state, scope and index to the types that case needs. In the list
 * cases index is an Int position into items, state supplies the view model or selection set, and a
 * remembered click lambda goes to the row composable. In kind 2, items is a SaveableStateHolder,
 * state holds the back stack and index is the entry to draw. If a kind is paired with the wrong
 * argument types, it throws ClassCastException.
 */
package app.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.chat.LanguageViewModel
import com.google.android.gms.internal.play_billing.v0_2
import com.drarevo.app.data.api.ChatLanguageItem
import com.drarevo.app.data.api.Gateway
import com.drarevo.app.data.api.IncomingTranslationItem
import gateways.GatewayRow
import translations.IncomingTranslationRow

/** Lazy list item content (kinds 0, 1 and others) and back stack entry content (kind 2). */
internal class ComposeItemListContent(
    private val kind: Int,
    private val items: Any,
    private val state: Any,
) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Composable
    operator fun invoke(scope: Any, index: Any) {
        when (kind) {
            0 -> {
            @Suppress("UNCHECKED_CAST")
                val gateway = items as List<Gateway>
                val viewModel = state as MainViewModel
            val gw = gateway[index as Int]
            // Keyed on both the view model and the gateway, so the same lambda instance survives
            // recompositions and is rebuilt only when either changes.
            val onClick = remember(viewModel, gw) {
                { viewModel.selectGateway(gw) }
            }
            GatewayRow(gw, onClick)
            }
            1 -> {
            @Suppress("UNCHECKED_CAST")
                val chatLanguageItem = items as List<ChatLanguageItem>
                val vm = state as LanguageViewModel
            val lang = chatLanguageItem[index as Int]
            // The whole click action is assigning the item to openChat; whatever observes that
            // state reacts to it.
            val onClick = remember(vm, lang) {
                { vm.openChat.value = lang }
            }
            v0_2.a(lang, onClick)
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
            2 -> {
                val lazyItemScope = scope as AnimatedContentScope
                val message = index as NavBackStackEntry
                @Suppress("UNCHECKED_CAST")
                val webPage = (state as State<List<NavBackStackEntry>>).value
                val webPage0 = items as SaveableStateHolder
            // Last visible entry equal to the requested one.
            val resolvedWebPage = webPage.lastOrNull { message == it }
            // If the entry is no longer in the back stack list, nothing is drawn for it.
            if (resolvedWebPage != null) {
                // LocalOwnersProvider gives the destination content this entry's lifecycle, view
                // model store and saved state, with saved state kept through the shared holder.
                resolvedWebPage.LocalOwnersProvider(webPage0) {
                        val content = (resolvedWebPage.destination as ComposeNavigator.Destination).content
                        content.invoke(lazyItemScope, resolvedWebPage)
                    }
            }
            }
            else -> {
            @Suppress("UNCHECKED_CAST")
                val incomingTranslationItem = items as List<IncomingTranslationItem>
                @Suppress("UNCHECKED_CAST")
                val previewSelected = state as MutableState<Set<Any>>
                val preview = incomingTranslationItem[index as Int]
            val isSelected = preview.id in previewSelected.value
            // Keyed only on the item; the lambda reads previewSelected.value when clicked, not
            // when remembered, so it toggles against the current set.
            val onClick = remember(preview) {
                {
                    // Example: with {a, b}, clicking b gives {a} and clicking c gives {a, b, c}; a
                    // new set is assigned each time, so the state change is observed.
                    previewSelected.value = previewSelected.value.let { ids -> if (preview.id in ids) ids - preview.id else ids + preview.id }
                }
            }
            IncomingTranslationRow(preview, isSelected, onClick)
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
