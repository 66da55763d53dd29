package com.drarevo.app

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.LocaleList
import android.widget.Toast
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.navigation2.MainScreenContent
import androidx.lifecycle.lifecycleScope
import app.onboarding.GoogleSignInJob
import app.onboarding.MainViewModel
import app.onboarding.TargetAction
import composable.ComposableLambdaImpl
import kotlinx.coroutines.launch
import signin.GoogleSignInStandIn

/**
 * The launcher activity: its content is the composition root, MainScreenContent; intents from
 * notifications go to the view model.
 */
class MainActivity : ComponentActivity()
{
    val viewModel: MainViewModel by viewModels()
    private val contacts: ContactsViewModel by viewModels()

    /** VPN consent; once given, the tunnel starts. */
    @JvmField
    val vpnPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK starts the tunnel; a refused consent leaves it down without a message.
        if (it.resultCode == RESULT_OK) viewModel.connectTunnel()
    }

    /** The language picked in settings (`app_language`) applies to the activity's resources. */
    override fun attachBaseContext(newBase: Context)
    {
        // Read from the base context before super, since the activity's own preferences aren't
        // reachable yet.
        val language = newBase.getSharedPreferences("drarevo_prefs", MODE_PRIVATE).getString("app_language", null)
        val config = Configuration(newBase.resources.configuration)
        // The setting may list several tags: "fr,en" puts French first, then English.
        if (language != null) config.setLocales(LocaleList.forLanguageTags(language))
        // Without a saved language the base context passes through untouched, so the system locale
        // applies.
        super.attachBaseContext(if (language == null) newBase else newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = ComposableLambdaImpl(ROOT_KEY, MainScreenContent(this, 4), true) as @Composable () -> Unit)
    }

    fun contactsViewModel(): ContactsViewModel = contacts

    fun startSignIn(context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>)
    {
        launcher.launch(GoogleSignInStandIn.signInIntent(context))
    }

    /** A finished Google sign-in becomes this app's session; a cancelled one says so. */
    fun handleSignInResult(context: Context, result: ActivityResult)
    {
        val idToken = GoogleSignInStandIn.idToken(result)
        if (idToken == null) {
            Toast.makeText(context, R.string.login_error, Toast.LENGTH_SHORT).show()
            return
        }
        // Runs in lifecycleScope, so the sign-in job is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch { GoogleSignInJob(viewModel, idToken).run() }
    }

    /** Ends the session: the tunnel goes down and the root returns to welcome. */
    fun signOut()
    {
        viewModel.disconnectTunnel()
        viewModel.endSession()
    }

    /** Runs an action for the activity on its UI thread. */
    fun runAction(action: TargetAction)
    {
        // Runs at once when already on the UI thread, else posts to it.
        runOnUiThread { action.target.run(this) }
    }

    override fun onNewIntent(intent: Intent)
    {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the notification's intent rather than the
        // launch one.
        setIntent(intent)
        viewModel.handleIntent(intent)
    }

    private companion object
    {
        const val ROOT_KEY = 0x6d61696e
    }
}
