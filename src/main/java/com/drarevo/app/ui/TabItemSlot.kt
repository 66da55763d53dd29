package com.drarevo.app.ui

/** A bottom-bar item's icon (0) or label (1), under the name the bar uses. */
typealias TabItemSlot = app.navigation2.TabItemContent
