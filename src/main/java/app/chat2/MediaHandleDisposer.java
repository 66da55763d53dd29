package app.chat2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import kotlin.ResultKt;
import kotlin.Unit;

public final class MediaHandleDisposer implements DisposableEffectResult {
	public final int $variant;
	public final MutableState $this_MediaHandleDisposer;

	public MediaHandleDisposer(MutableState mutableState, int variant) {
		this.$variant = variant;
		this.$this_MediaHandleDisposer = mutableState;
	}

	@Override // runtime.DisposableEffectResult
	public final void dispose() {
		MutableState mutableState = this.$this_MediaHandleDisposer;
		switch (this.$variant) {
			case 0:
				MediaPlayer mediaPlayer = (MediaPlayer) mutableState.getValue();
				if (mediaPlayer != null) {
					mediaPlayer.release();
					break;
				}
				break;
			default:
				MediaRecorder mediaRecorder = (MediaRecorder) mutableState.getValue();
				if (mediaRecorder != null) {
					try {
						try {
							mediaRecorder.stop();
						} catch (Exception ignored) {
						}
						mediaRecorder.release();
						Unit unit = Unit.INSTANCE;
					} catch (Throwable error) {
						ResultKt.createFailure(error);
						Unit unit2 = Unit.INSTANCE;
					}
				}
				mutableState.setValue(null);
				break;
		}
	}
}
