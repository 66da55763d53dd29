package com.drarevo.app.ui

import app.navigation2.ConnectionTab
import app.navigation2.TabItem

/** The tab a signed-in session starts on, and returns to after login. */
object TabItems
{
    @JvmField
    val startTab: TabItem = ConnectionTab.connectionItem
}
