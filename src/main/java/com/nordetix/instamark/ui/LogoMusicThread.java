/*
 * Plays the bundled logo_music.mp3 asset on a background thread. It feeds the asset's offset and
 * length to the activity's shared MediaPlayer, then prepares synchronously and starts playback.
 * Any failure is printed and ends the thread.
 */
package com.nordetix.instamark.ui;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

final class LogoMusicThread extends Thread {
	final LogoActivity activity;

	LogoMusicThread(LogoActivity activity) {
		super();
		this.activity = activity;
	}

	public final void run() {
		try {
			AssetFileDescriptor descriptor = this.activity.getAssets()
					.openFd("logo_music.mp3");
			try {
				this.activity.mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
						descriptor.getStartOffset(), descriptor.getLength());
			} finally {
				// Closed in finally so the descriptor is released even when setDataSource throws.
				descriptor.close();
			}

			this.activity.mediaPlayer.prepare();
			this.activity.mediaPlayer.start();
			return;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
