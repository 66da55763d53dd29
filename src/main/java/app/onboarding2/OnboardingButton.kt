/*
 * Shows the onboarding button's localized text inside a row; it draws only the label and handles
 * no clicks.
 */
package app.onboarding2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drarevo.app.R

@Composable
fun RowScope.OnboardingButton() {
    val label = stringResource(R.string.onboarding_button)
    Text(label)
}
