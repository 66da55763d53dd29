/*
 * Turns VPN dialog buttons and other UI events into calls on the activity and its MainViewModel.
 * These calls hide the dialog, request VPN consent and connect, start anonymous sign-in, or
 * disconnect. Only the activity is stored, so each invocation reads the view model afresh through
 * getViewModel.
 */
package app.navigation2;

import app.onboarding.AnonymousSignIn;
import app.onboarding.MainViewModel;

import coroutines.CoroutineBuilders;

import android.content.Intent;
import android.net.VpnService;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.drarevo.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click and dismiss handlers bound to the activity; kind picks the action, and any value
 * above 3 disconnects the tunnel.
 */
public final class MainActivityAction implements Function0 {
    public final MainActivity $activity;
    public final int kind;

    public MainActivityAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.$activity;
        switch (this.kind) {
            case 0: {
                // Cases 0 and 2 only clear the dialog flag, which hides the VPN dialog driven
                // by vpnDialogFlow.
                mainActivity.getViewModel().vpnDialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                // The dialog flag is cleared before prepare runs, so the dialog closes even when
                // prepare throws and a toast is shown instead.
                mainActivity.getViewModel().vpnDialogState.setValue(Boolean.FALSE);
                try {
                    // VpnService.prepare returns an intent while the user still has to grant VPN
                    // consent, and null once consent is held. Only in the null case is the tunnel
                    // connected at once; otherwise the system consent screen is launched through
                    // vpnPermissionLauncher.
                    Intent prepareIntent = VpnService.prepare(mainActivity);
                    if (prepareIntent != null) {
                        mainActivity.vpnPermissionLauncher.launch(prepareIntent);
                    } else {
                        mainActivity.getViewModel().connectTunnel();
                    }
                } catch (Exception e) {
                    Toast.makeText(mainActivity, "Ошибка запуска VPN: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                mainActivity.getViewModel().vpnDialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                MainViewModel viewModel = mainActivity.getViewModel();
                // Sign-in runs as a coroutine in the view model scope, so its lifetime follows the
                // view model rather than this click.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AnonymousSignIn(viewModel), 3);
                return Unit.INSTANCE;
            }
            default: {
                mainActivity.getViewModel().disconnectTunnel();
                return Unit.INSTANCE;
            }
        }
    }
}
