/*
 * Draws the top app bar's icon buttons. Type 0 gives two buttons wired to dispatcher actions 0 and
 * 1, and any other type gives one button with action 2.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.onboarding.ComposeLambdaHolderA
import app.onboarding.ComposeLambdaHolderC

// Action buttons shown in the TopAppBar row
class TopAppBarContent(val type: Int, val viewModel: MainViewModel) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (type) {
            0 -> {
                // Because remember is keyed on viewModel, the click handler survives recomposition
                // and is rebuilt only when the view model changes.
                IconButton(onClick = remember(viewModel) { ActionDispatcher(viewModel, 0) }, content = ComposeLambdaHolderA.secondaryLambda)
                IconButton(onClick = remember(viewModel) { ActionDispatcher(viewModel, 1) }, content = ComposeLambdaHolderA.tertiaryLambda)
            }
            else -> {
                IconButton(onClick = remember(viewModel) { ActionDispatcher(viewModel, 2) }, content = ComposeLambdaHolderC.footerLambda)
            }
        }
    }
}
