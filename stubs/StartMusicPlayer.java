/*
 * The app's start under Robolectric: serves the music under -Dmusic.dir through the media library
 * stand-in, starts MusicPlayerActivity and prints each row that the folder list shows.
 *   mvn -q test -Dtest=StartMusicPlayer -Dmusic.dir=FOLDER
 */
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.cynedex.musicplayer.Activity.MusicPlayerActivity;
import com.cynedex.musicplayer.Fragments.FolderFragment;
import com.cynedex.musicplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartMusicPlayer {
	@Test
	public void start() {
		Robolectric.setupContentProvider(MediaLibraryProvider.class, MediaStore.AUTHORITY)
				.index(new File(System.getProperty("music.dir")).getAbsoluteFile());
		ShadowMediaPlayer.setMediaInfoProvider(path -> new ShadowMediaPlayer.MediaInfo());
		Robolectric.buildActivity(MusicPlayerActivity.class).setup();
		ListView list = FolderFragment.Song_listview;
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.tvFolderName)).getText());
		}
	}
}
