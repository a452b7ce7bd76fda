package com.cynedex.musicplayer.Object;

import java.util.ArrayList;

/**
 * State shared by the screens and the player: the folders, the songs of the tapped folder and
 * which of them plays.
 */
public class PlayerConstants {
	public static ArrayList<String> FOLDER_LIST = new ArrayList<String>();
	public static ArrayList<Song_Detail> SONGS_LIST = new ArrayList<Song_Detail>();
	/**
	 * Index into SONGS_LIST of the song SongService plays; 0 is the first.
	 */
	public static int SONG_NUMBER = 0;
	public static boolean IS_HEADPHONE_PLUGGED = false;
}
