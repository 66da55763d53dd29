/*
 * Releases a media player or media recorder held in a Compose state when a disposable effect is
 * disposed; kind 0 selects the player, and any other kind selects the recorder.
 */
package app.chat2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import kotlin.ResultKt;

public final class MediaHandleDisposer implements DisposableEffectResult {
	public final int kind;
	public final MutableState state;

	public MediaHandleDisposer(MutableState mutableState, int kind) {
		this.kind = kind;
		this.state = mutableState;
	}

	@Override // runtime.DisposableEffectResult
	public final void dispose() {
		MutableState mutableState = this.state;
		switch (this.kind) {
			case 0:
				MediaPlayer mediaPlayer = (MediaPlayer) mutableState.getValue();
				if (mediaPlayer != null) {
					mediaPlayer.release();
					break;
				}
				break;
			// Stop can throw if the recorder never started or has already stopped, so that failure
			// is swallowed on its own and release still runs; a failure of release is caught by
			// the outer handler.
			default:
				MediaRecorder mediaRecorder = (MediaRecorder) mutableState.getValue();
				if (mediaRecorder != null) {
					try {
						try {
							mediaRecorder.stop();
						} catch (Exception ignored) {
						}
						mediaRecorder.release();
					} catch (Throwable error) {
						ResultKt.createFailure(error);
					}
				}
				// Only the recorder branch clears the state, so later reads see null rather than a
				// released recorder; the player branch leaves its value in place.
				mutableState.setValue(null);
				break;
		}
	}
}
