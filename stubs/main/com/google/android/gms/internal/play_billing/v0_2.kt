// Stand-in: `com.google.android.gms.internal.play_billing.v0_2`, a name R8 gave to several merged
// classes. Here it is what app.store.EntityInsertAdapter extends: room-runtime's EntityInsertAdapter,
// with v = createQuery, o = bind, M = insert; its companion holds the app's screens R8 moved here
// (a: a chat's language row; c: the chat-languages tab, ComposableDestination kind 2; g: the gateway
// list; h: a pairing code with its countdown), d = CornerRadius(x, y) packed (ui-geometry), K = Int.sp (ui-unit) and S = resources(composer).
package com.google.android.gms.internal.play_billing

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import c2.c_2

abstract class v0_2 : EntityInsertAdapter<Any>() {
    abstract fun v(): String

    abstract fun o(statement: c_2, obj: Any)

    final override fun createQuery(): String = v()

    final override fun bind(statement: SQLiteStatement, entity: Any) = o(c_2(statement), entity)

    fun M(connection: SQLiteConnection, entity: Any?) = insert(connection, entity)

    companion object {
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun a(item: com.drarevo.app.data.api.ChatLanguageItem, onClick: () -> Unit) = app.chat.ChatLanguageRow(item, onClick)

        @JvmStatic
        fun g(viewModel: app.onboarding.MainViewModel, navController: androidx.navigation.NavHostController, composer: runtime.Composer, changed: Int) =
            composer.call { app.onboarding.GatewayListScreen(viewModel, navController) }

        @JvmStatic
        fun h(code: String, secondsLeft: Int, onCopy: () -> Unit, composer: runtime.Composer, changed: Int) =
            composer.call { app.onboarding.PairingCodeCard(code, secondsLeft, onCopy) }

        /** An Int as sp (ui-unit's `Int.sp`), the font sizes of app/ui/vpn's labels. */
        @JvmStatic
        fun K(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)

        @JvmStatic
        fun d(x: Float, y: Float): Long = androidx.compose.ui.util.packFloats(x, y)

        @JvmStatic
        fun S(composer: runtime.Composer): android.content.res.Resources =
            composer.call { androidx.compose.ui.platform.LocalContext.current.resources }

        @JvmStatic
        fun c(modifier: androidx.compose.ui.Modifier?, composer: runtime.Composer, changed: Int) =
            composer.call { app.chat.ChatLanguagesScreen(modifier ?: androidx.compose.ui.Modifier) }
    }
}
