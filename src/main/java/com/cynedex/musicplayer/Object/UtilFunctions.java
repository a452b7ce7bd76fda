package com.cynedex.musicplayer.Object;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads songs, folders and album art from the media library.
 */
public class UtilFunctions {
	/**
	 * Replaces PlayerConstants.FOLDER_LIST with each folder that directly holds audio, in path
	 * order.
	 */
	public static void getSongsDirectoryWise(Context context) {
		PlayerConstants.FOLDER_LIST.clear();
		Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Audio.Media.DATA }, null, null, null);
		while (c.moveToNext()) {
			String folder = new File(c.getString(0)).getParent();
			if (!PlayerConstants.FOLDER_LIST.contains(folder)) {
				PlayerConstants.FOLDER_LIST.add(folder);
			}
		}
		c.close();
		// Sorted as strings, so a subfolder comes after its parent: /m/Rock sorts before
		// /m/Rock/Live.
		Collections.sort(PlayerConstants.FOLDER_LIST);
	}

	/**
	 * The songs directly in the folder, not in its subfolders, in path order.
	 */
	public static ArrayList<Song_Detail> getAudioFilesFromDirectory(Context context, String folder) {
		ArrayList<Song_Detail> songs = new ArrayList<Song_Detail>();
		Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID },
				MediaStore.Audio.Media.DATA + " LIKE ?", new String[] { folder + "/%" },
				MediaStore.Audio.Media.DATA);
		while (c.moveToNext()) {
			String path = c.getString(0);
			if (folder.equals(new File(path).getParent())) {
				songs.add(new Song_Detail(path, c.getLong(1)));
			}
		}
		c.close();
		return songs;
	}

	public static long getAlbumId(Context context, String folder) {
		// Throws IndexOutOfBoundsException when the folder holds no songs. The id is that of the
		// first song in path order.
		return getAudioFilesFromDirectory(context, folder).get(0).albumId;
	}

	/**
	 * The album's art, or null when it has none.
	 */
	public static Bitmap getAlbumart(Context context, long albumId) {
		Cursor c = context.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Audio.Albums.ALBUM_ART }, MediaStore.Audio.Albums._ID + "=?",
				new String[] { String.valueOf(albumId) }, null);
		String art = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		// Also null when the art file is missing or is not an image, as decodeFile then gives
		// null.
		return art == null ? null : BitmapFactory.decodeFile(art);
	}
}
