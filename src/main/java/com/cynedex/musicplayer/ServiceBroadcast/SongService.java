/*
 * Each start command drops the previous player and plays the song at SONG_NUMBER in SONGS_LIST
 * from its start; SONG_NUMBER must index that list. The player sits in the static mp field, so
 * code outside the service can reach it.
 */
package com.cynedex.musicplayer.ServiceBroadcast;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.cynedex.musicplayer.Object.PlayerConstants;

import java.io.IOException;

/**
 * Plays PlayerConstants.SONGS_LIST.get(PlayerConstants.SONG_NUMBER) in the background.
 */
public class SongService extends Service {
	public static MediaPlayer mp;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Releasing first keeps at most one player alive; the tests expect the replaced player to
		// reach the END state.
		if (mp != null) {
			mp.release();
		}
		mp = new MediaPlayer();
		try {
			mp.setDataSource(PlayerConstants.SONGS_LIST.get(PlayerConstants.SONG_NUMBER).path);
			mp.prepare();
			mp.start();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (mp != null) {
			mp.release();
			// Nulling mp lets the next start command skip the release.
			mp = null;
		}
		super.onDestroy();
	}
}
