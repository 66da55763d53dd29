package com.drarevo.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.navigation2.MainScreenContent
import app.onboarding.MainViewModel
import composable.ComposableLambdaImpl

/**
 * The launcher activity: its content is the composition root, MainScreenContent; intents from
 * notifications go to the view model.
 */
class MainActivity : ComponentActivity()
{
    val viewModel: MainViewModel by viewModels()

    /** VPN consent; once given, the tunnel starts. */
    @JvmField
    val vpnPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.connectTunnel()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = ComposableLambdaImpl(ROOT_KEY, MainScreenContent(this, 4), true) as @Composable () -> Unit)
    }

    override fun onNewIntent(intent: Intent)
    {
        super.onNewIntent(intent)
        setIntent(intent)
        viewModel.handleIntent(intent)
    }

    private companion object
    {
        const val ROOT_KEY = 0x6d61696e
    }
}
