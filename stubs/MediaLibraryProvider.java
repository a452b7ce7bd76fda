/*
 * Stand-in for the device's media library (MediaStore's provider), which Robolectric lacks.
 * index(folder) fills an in-memory SQLite database as the media scanner would: a row per audio
 * file under the folder, and one album per folder, whose art is an image file in that folder.
 * Queries on MediaStore.Audio.Media and MediaStore.Audio.Albums run on it as given.
 */
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;

public class MediaLibraryProvider extends ContentProvider {
	SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, album_id INTEGER)");
		db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, album_art TEXT)");
		return true;
	}

	public void index(File folder) {
		File[] files = folder.listFiles();
		Arrays.sort(files);
		ContentValues album = new ContentValues();
		for (File file : files) {
			if (file.isDirectory()) {
				index(file);
			} else if (file.getName().matches("(?i).*\\.(jpe?g|png)")) {
				album.put("album_art", file.getPath());
			}
		}
		long albumId = -1;
		for (File file : files) {
			String name = file.getName();
			if (name.matches("(?i).*\\.(mp3|m4a|ogg|wav|flac)")) {
				if (albumId < 0) {
					albumId = db.insert("albums", "album_art", album);
				}
				ContentValues song = new ContentValues();
				song.put("_data", file.getPath());
				song.put("title", name.substring(0, name.lastIndexOf('.')));
				song.put("album_id", albumId);
				db.insert("audio", null, song);
			}
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Every URI except audio/albums reads the audio table here. The device's provider keeps
		// genres, playlists and artists apart.
		String table = uri.getPath().contains("/audio/albums") ? "albums" : "audio";
		return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}
}
