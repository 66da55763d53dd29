package app.ui.text

import app.wrapper.TaggedHolder
import androidx.compose.runtime.State
import x1.k

// Состояние заполняется сразу, если k.c() уже true; иначе — при первом обращении.
object ThemeHolder {
    val themeHolder: TaggedHolder =
        TaggedHolder(3, false).also { it.value = if (k.c()) it.awaitReady() else null }

    val theme: State<Boolean>
        get() = themeHolder.value as State<Boolean>? ?: run {
            if (k.c()) {
                val resolved = themeHolder.awaitReady()
                // Caching here lets later reads skip awaitReady.
                themeHolder.value = resolved
                resolved
            } else {
                // Значение по умолчанию не кэшируется.
                SpanBuilder.DEFAULT
            }
        }
}
