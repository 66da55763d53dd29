/*
 * Starts each media player as soon as it reports that it is prepared.
 */
package app.chat2;

import android.media.MediaPlayer;

public final class MediaStartListener implements MediaPlayer.OnPreparedListener {
	@Override // android.media.MediaPlayer.OnPreparedListener
	public final void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.start();
	}
}
