package com.cynedex.musicplayer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.cynedex.musicplayer.Fragments.EquilizerTunerFragment;
import com.cynedex.musicplayer.Fragments.FolderFragment;
import com.cynedex.musicplayer.Object.Constant;
import com.cynedex.musicplayer.Object.PlayerConstants;
import com.cynedex.musicplayer.Object.Song_Detail;
import com.cynedex.musicplayer.Object.UtilFunctions;
import com.cynedex.musicplayer.ServiceBroadcast.SongService;

import java.util.ArrayList;

/**
 * The app's start: shows the music folders, and the channel tuner for a tapped folder's songs.
 */
public class MusicPlayerActivity extends FragmentActivity {
	public int selectedItemposFolder;
	/** The running activity, for MusicIntentReceiver, which is not always handed it as its context. */
	public static MusicPlayerActivity musicPlayerActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		musicPlayerActivity = this;
		// Fills FOLDER_LIST before the folder screen, which is given that list, is built.
		UtilFunctions.getSongsDirectoryWise(this);
		// Only on a first start. After recreation the fragment manager restores the shown fragment
		// itself, and adding another would stack a second one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, FolderFragment.newInstance(PlayerConstants.FOLDER_LIST, Constant.SONG_LIST.FOLDER))
					.commit();
		}
	}

	public int getSongListPosition() {
		return FolderFragment.Song_listview.getFirstVisiblePosition();
	}

	/**
	 * Plays the first of the songs that the caller has put into PlayerConstants.SONGS_LIST and
	 * shows the tuner; Back returns to the list.
	 */
	public void changePagerAdapterForAlbum(ArrayList<Song_Detail> songs, Constant.SONG_LIST type) {
		// SongService plays SONGS_LIST.get(SONG_NUMBER), so this is set before the start. With
		// SONGS_LIST empty, that get throws.
		PlayerConstants.SONG_NUMBER = 0;
		startService(new Intent(this, SongService.class));
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, new EquilizerTunerFragment())
				.addToBackStack(null)
				.commit();
	}
}
