package com.nordetix.instamark.ui;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

final class LogoMusicThread extends Thread {
	final LogoActivity activity;

	LogoMusicThread(LogoActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Runs on its own thread because prepare() blocks until the player is ready.
	 */
	public final void run() {
		try {
			AssetFileDescriptor localAssetFileDescriptor = this.activity.getAssets()
					.openFd("logo_music.mp3");
			// Offset and length are required because the descriptor refers to the packaged file
			// containing the asset, not the asset alone.
			try {
				this.activity.mediaPlayer.setDataSource(localAssetFileDescriptor.getFileDescriptor(),
						localAssetFileDescriptor.getStartOffset(), localAssetFileDescriptor.getLength());
			} finally {
				localAssetFileDescriptor.close();
			}

			this.activity.mediaPlayer.prepare();
			this.activity.mediaPlayer.start();
			return;
		} catch (IllegalArgumentException localIllegalArgumentException) {
			localIllegalArgumentException.printStackTrace();
			return;
		} catch (IllegalStateException localIllegalStateException) {
			localIllegalStateException.printStackTrace();
			return;
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
	}
}
