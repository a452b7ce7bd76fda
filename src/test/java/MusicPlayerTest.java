/*
 * Drives the app under Robolectric over a temporary music tree: Rock with two songs, a cover image
 * and a Live subfolder with one song, and Jazz with one song. start() builds the tree, indexes it
 * into the media library provider and opens the activity; tap() picks a folder and runs the song
 * service by hand; headset() broadcasts plug events. The tests check the folder rows, the songs
 * loaded by a tap, the playing source, the art, and how the channel buttons, the stored mode and
 * the player volumes follow the headset state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynedex.musicplayer.Activity.MusicPlayerActivity;
import com.cynedex.musicplayer.Fragments.FolderFragment;
import com.cynedex.musicplayer.Object.PlayerConstants;
import com.cynedex.musicplayer.Prefrences.EqualizerTunePrefrences;
import com.cynedex.musicplayer.R;
import com.cynedex.musicplayer.ServiceBroadcast.SongService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
	/**
	 * COVER fills Rock's cover image; DEFAULT_ART is the expected top-left pixel of the default
	 * album art drawable.
	 */
	static final int COVER = Color.RED;
	static final int DEFAULT_ART = 0xFF607D8B;

	@Rule
	public TemporaryFolder music = new TemporaryFolder();
	MusicPlayerActivity activity;
	String rock, jazz;

	@Before
	public void start() throws Exception {
		rock = music.newFolder("Rock").getPath();
		jazz = music.newFolder("Jazz").getPath();
		for (String song : new String[] { "Rock/one.mp3", "Rock/two.mp3", "Jazz/a.mp3" }) {
			music.newFile(song);
		}
		// Live holds a song one level under Rock, so it becomes its own folder row, and a tap on
		// Rock must leave its song out.
		music.newFolder("Rock", "Live");
		music.newFile("Rock/Live/three.mp3");
		Bitmap cover = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		cover.eraseColor(COVER);
		// Only Rock gets an image, so only Rock's album has art; the Jazz and Live albums have
		// none.
		cover.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(rock, "cover.png")));

		// Static player state is reset so each test starts with no songs, no headset and no
		// player.
		PlayerConstants.SONGS_LIST = new ArrayList<>();
		PlayerConstants.IS_HEADPHONE_PLUGGED = false;
		SongService.mp = null;
		// The indexer sorts each folder's entries and indexes subfolders before their own songs,
		// so Jazz becomes album 1, Live album 2 and Rock album 3.
		Robolectric.setupContentProvider(MediaLibraryProvider.class, MediaStore.AUTHORITY).index(music.getRoot());
		// Every path gets empty media info, which ShadowMediaPlayer needs before it accepts a data
		// source.
		ShadowMediaPlayer.setMediaInfoProvider(path -> new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.buildActivity(MusicPlayerActivity.class).setup().get();
	}

	/**
	 * The cast needs a BitmapDrawable, which both the folder rows and ivMain are expected to hold.
	 */
	static int pixel(Drawable drawable) {
		return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
	}

	View tap(String folder) {
		ListView list = FolderFragment.Song_listview;
		int position = PlayerConstants.FOLDER_LIST.indexOf(folder);
		// The click passes the folder's index in FOLDER_LIST as view, position and id; that index
		// is also the child index while the list is scrolled to the top.
		list.performItemClick(list.getChildAt(position), position, position);
		// Robolectric only records started services, so the test checks that the intent targets
		// SongService, then creates the service and runs its start command itself.
		Intent started = shadowOf(activity.getApplication()).getNextStartedService();
		assertEquals(SongService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(SongService.class, started).create().startCommand(0, 1);
		// Idling the main looper runs the fragment transaction and other posted work before any
		// view is read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.findViewById(R.id.ll_headset);
	}

	@Test
	public void folderListShowsArtAndTapLoadsThatFolder() {
		ListView list = FolderFragment.Song_listview;
		// FOLDER_LIST is sorted by path, giving Jazz, Rock and Rock/Live, shown by last segment;
		// only Rock's row has its cover.
		assertEquals(3, list.getChildCount());
		String[] names = { "Jazz", "Rock", "Live" };
		int[] art = { DEFAULT_ART, COVER, DEFAULT_ART };
		for (int i = 0; i < 3; i++) {
			View row = list.getChildAt(i);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.tvFolderName)).getText().toString());
			assertEquals(art[i], pixel(((ImageView) row.findViewById(R.id.ivFolderArt)).getDrawable()));
		}
		tap(rock);
		// Rock sits at index 1, and its songs are one and two only: three.mp3 matches the folder
		// prefix, but its parent is Rock/Live.
		assertEquals(2, PlayerConstants.SONGS_LIST.size());
		assertEquals(rock + "/one.mp3", PlayerConstants.SONGS_LIST.get(0).path);
		assertEquals(rock + "/two.mp3", PlayerConstants.SONGS_LIST.get(1).path);
		assertEquals(1, activity.selectedItemposFolder);
	}

	void headset(int state) {
		activity.sendBroadcast(new Intent("android.intent.action.HEADSET_PLUG").putExtra("state", state));
		shadowOf(Looper.getMainLooper()).idle();
	}

	void assertSelectedAlone(int selected) {
		int[] buttons = { R.id.volLeft, R.id.volNormal, R.id.volRight };
		for (int button : buttons) {
			GradientDrawable background = (GradientDrawable) activity.findViewById(button).getBackground();
			// The selected button must have a white background and the other two the unselected
			// colour.
			assertEquals(button == selected ? Color.WHITE : 0xFFEEEEEE, background.getColor().getDefaultColor());
		}
	}

	void assertVolumes(float left, float right) {
		// A delta of 0 demands exact volumes.
		assertEquals(left, shadowOf(SongService.mp).getLeftVolume(), 0);
		assertEquals(right, shadowOf(SongService.mp).getRightVolume(), 0);
	}

	@Test
	public void tunerPlaysFolderAndRoutesHeadsetChannels() {
		View options = tap(rock);
		// A tap resets SONG_NUMBER to 0, so Rock's first song by path plays.
		assertTrue(SongService.mp.isPlaying());
		assertEquals(DataSource.toDataSource(rock + "/one.mp3"), shadowOf(SongService.mp).getDataSource());
		assertEquals(COVER, pixel(activity.findViewById(R.id.ivMain).getBackground()));
		// At the start no headset is plugged, so the tuner asks for one by toast and hides the
		// options.
		assertEquals("Please attach HeadPhone to see options", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, options.getVisibility());

		headset(1);
		assertEquals(View.VISIBLE, options.getVisibility());
		EqualizerTunePrefrences prefs = new EqualizerTunePrefrences(activity);
		// Each button stores its mode (1 left, 2 both, 3 right), sets the matching player volumes
		// and is the only one highlighted.
		activity.findViewById(R.id.volLeft).performClick();
		assertEquals(1, prefs.getEqualizerTune());
		assertVolumes(1, 0);
		assertSelectedAlone(R.id.volLeft);
		activity.findViewById(R.id.volNormal).performClick();
		assertEquals(2, prefs.getEqualizerTune());
		assertVolumes(1, 1);
		assertSelectedAlone(R.id.volNormal);
		activity.findViewById(R.id.volRight).performClick();
		assertEquals(3, prefs.getEqualizerTune());
		assertVolumes(0, 1);
		assertSelectedAlone(R.id.volRight);

		// Unplugging hides the options and returns to both channels, in the player and in the
		// stored mode alike.
		headset(0);
		assertEquals(View.GONE, options.getVisibility());
		assertVolumes(1, 1);
		assertEquals(2, prefs.getEqualizerTune());
		assertSelectedAlone(R.id.volNormal);
	}

	@Test
	public void tunerOpenedAgainHighlightsStoredModeAndDefaultArt() {
		tap(rock);
		headset(1);
		activity.findViewById(R.id.volRight).performClick();
		MediaPlayer first = SongService.mp;
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// The plug flag is static and still true, so the reopened tuner shows its options at once.
		assertEquals(View.VISIBLE, tap(jazz).getVisibility());
		// Exactly one receiver means reopening the tuner did not register a second one.
		assertEquals(1, shadowOf(activity.getApplication()).getReceiversForIntent(new Intent("android.intent.action.HEADSET_PLUG")).size());
		assertEquals(DataSource.toDataSource(jazz + "/a.mp3"), shadowOf(SongService.mp).getDataSource());
		// Jazz's album has no art, so the default art shows.
		assertEquals(DEFAULT_ART, pixel(activity.findViewById(R.id.ivMain).getBackground()));
		// The right mode stored before going back is highlighted again.
		assertSelectedAlone(R.id.volRight);
		// The second start command released the first player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		// A fresh service's onDestroy releases the static player and clears the field.
		Robolectric.buildService(SongService.class).create().destroy();
		assertNull(SongService.mp);
	}
}
