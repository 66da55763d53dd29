package lambdas

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.onboarding.PairingActionTask

/** PairingActionTask under the name the lite reply card uses (kinds 4 play, 5 stop recording, 6 record). */
fun StateActionLambda(kind: Int, ctx: Any?, payload: Any?) = PairingActionTask(kind, ctx, payload)

@Suppress("UNCHECKED_CAST")
fun StateActionLambda(playerState: MutableState<*>, url: String) = PairingActionTask(playerState as MutableState<MediaPlayer?>, url)
