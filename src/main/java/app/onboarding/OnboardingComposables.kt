package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Static composable contents of the onboarding screens. */
object OnboardingComposables {
    /** Three dots inside the typing bubble, shown while the assistant's reply is pending. */
    @JvmField
    val typingDots: @Composable () -> Unit = {
        Row(Modifier.padding(horizontal = 12.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The three dots are static: same size and colour, with nothing here animating them.
            repeat(3) {
                // The colour comes from the current MaterialTheme, so it follows the light and
                // dark schemes.
                Box(Modifier.size(8.dp).background(MaterialTheme.colorScheme.onSurfaceVariant, CircleShape))
            }
        }
    }
}
