/*
 * Builds the settings screen and routes three navigation destinations to their composables.
 * SettingsScreen resolves the active language code once and shows its display name on a button.
 * That button opens a dialog holding LanguageListContent. A pick launches SaveLanguageCoroutine,
 * which drives the shared isLoading and showDialog states, saves the language remotely and then
 * locally, and recreates the activity. Sign-in and sign-out go through MainActivity, and sign-in
 * results come back through an activity-result launcher. LanguageScreens is the destination body
 * that picks one of these composables by its kind.
 */
package app.navigation2

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.onboarding.OnboardingScreen
import app.onboarding2.OnboardingViewModel
import com.drarevo.app.MainActivity
import com.drarevo.app.R
import kotlinx.coroutines.launch
import java.util.Locale
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import app.secure.AppPrefs

@Composable
fun SettingsScreen(mainActivity: MainActivity) {
    val context = LocalContext.current
    // This is null when the context is not an Activity; the save then still stores the language
    // but skips recreating the activity.
    val activity = context as? Activity
    val scope = rememberCoroutineScope()
    // Remembered so one AppPrefs instance serves every recomposition and is the same one handed to
    // the save coroutine.
    val settings = remember { AppPrefs(context) }

    // List order is the dialog's row order. The first item of each pair is the code that is stored
    // and sent; the second is the label shown.
    val languages = listOf(
        "en" to "English",
        "ru" to "Русский",
        "kk" to "Қазақ",
        "ky" to "Кыргызча",
        "tk" to "Türkmençe",
        "tg" to "Тоҷикӣ",
        "de" to "Deutsch",
        "es" to "Español",
        "fr" to "Français",
        "id" to "Bahasa Indonesia",
        "ko" to "한국어",
        "ms" to "Bahasa Melayu",
        "pt" to "Português",
        "zh" to "中文"
    )

    // Stored language, else the device language if supported, else English
    val stored = remember {
        // Read only on first composition, so a new choice appears here once the activity
        // recreation rebuilds the screen.
        settings.prefs.getString("app_language", null) ?: run {
            val device = Locale.getDefault().language
            // Example: a device language of "ru" yields "ru", while "it" is not listed and yields
            // "en".
            if (languages.any { it.first == device }) device else "en"
        }
    }
    // Falls back to the raw code, so a stored "it" would show "it" on the button.
    val currentLang = languages.firstOrNull { it.first == stored }?.second ?: stored
    val showDialog = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }

    if (showDialog.value) {
        // Dismissal and Cancel are both blocked while a save runs, so the dialog cannot close
        // mid-request. A failed save re-enables them.
        AlertDialog(
            onDismissRequest = { if (!isLoading.value) showDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showDialog.value = false }, enabled = !isLoading.value) {
                    Text(stringResource(R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.select_language)) },
            text = {
                LanguageListContent(
                    languages = languages,
                    currentLanguageCode = stored,
                    isLoading = isLoading.value,
                    onLanguageSelected = { code ->
                        scope.launch {
                            // Runs in the composition's scope. showDialog is passed as
                            // dialogShownState so a successful save closes the dialog, and isLoading
                            // drives the spinner and the disabled Cancel.
                            SaveLanguageCoroutine(
                                settings = settings,
                                context = context,
                                languageCode = code,
                                activity = activity,
                                loadingState = isLoading,
                                dialogShownState = showDialog
                            ).run()
                        }
                    }
                )
            }
        )
    }

    // The sign-in result is forwarded with the current context to MainActivity for handling.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        mainActivity.handleSignInResult(context, result)
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.language), style = MaterialTheme.typography.titleLarge)
            OutlinedButton(
                onClick = { showDialog.value = true },
                modifier = Modifier.fillMaxWidth(0.8f)
            ) {
                Text(currentLang)
            }
            // The launcher is passed in so the sign-in activity's result returns through the
            // callback above.
            Button(
                onClick = { mainActivity.startSignIn(context, launcher) },
                modifier = Modifier.fillMaxWidth(0.8f)
            ) {
                Text(stringResource(R.string.switch_account))
            }
            // The error-container colors set sign-out apart from the other actions.
            Button(
                onClick = { mainActivity.signOut() },
                modifier = Modifier.fillMaxWidth(0.8f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer,
                    contentColor = MaterialTheme.colorScheme.onErrorContainer
                )
            ) {
                Text(stringResource(R.string.logout))
            }
        }
    }
}

@Composable
fun HomeDestination(mainActivity: MainActivity) {
    HomeScreen(mainActivity.viewModel, mainActivity)
}

@Composable
fun OnboardingDestination(navController: NavHostController) {
    // Obtained from the current ViewModelStoreOwner, so the same instance survives recomposition
    // of this destination.
    val vm: OnboardingViewModel = viewModel()
    // Finishing onboarding pops this destination and returns to the previous back stack entry.
    OnboardingScreen(vm) { navController.popBackStack() }
}

/**
 * The graph's destination body for the screens of this file: kind 0 settings, 1 the connection
 * tab (with the activity), 2 language onboarding (with the nav controller).
 */
class LanguageScreens(val kind: Int, val target: Any) : Function4<AnimatedContentScope, NavBackStackEntry, P.p_2, Int, Unit> {
    /**
     * Any kind other than 0 or 1 falls through to onboarding. The target must be a MainActivity
     * for kinds 0 and 1 and a NavHostController otherwise, or the cast throws ClassCastException.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: P.p_2, changed: Int) {
        composer.call {
            when (kind) {
                0 -> SettingsScreen(target as MainActivity)
                1 -> HomeDestination(target as MainActivity)
                else -> OnboardingDestination(target as NavHostController)
            }
        }
    }
}
