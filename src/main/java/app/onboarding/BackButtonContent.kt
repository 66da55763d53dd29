package app.onboarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar

/** Top bar with a back arrow (kind 1, the voice prompt screen's) that calls [onBack]. */
class BackButtonContent(
    private val kind: Int,
    private val onBack: () -> Unit,
) : (P.p_2, Int) -> Unit {
    /**
     * TopAppBar is an experimental Material 3 API, so using it needs this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: P.p_2, changed: Int) = composer.call {
        TopAppBar(
            title = { Text("AI assistant setup") },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            },
        )
    }
}
