/*
 * Checks three data helpers: the bass settings kept by Constant, the Gson mapping of an ads
 * response onto AdsData, and an Album surviving a trip through an Intent's Parcel.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.cynedex.musicplayer.Object.AdsData;
import com.cynedex.musicplayer.Object.Album;
import com.cynedex.musicplayer.Object.Constant;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObjectsTest {
	@Test
	public void bassSettingsAreStoredInTheSecretsFile() {
		Context context = RuntimeEnvironment.getApplication();
		// Constant's static sp and editor are nulled before the first call, so the test does not
		// start from objects set up earlier.
		Constant.sp = null;
		Constant.editor = null;
		// Before any set, the expected defaults are false and 0.
		assertFalse(Constant.getIsBassEnable(context));
		assertEquals(0, Constant.getBass(context));
		Constant.setIsBassEnable(context, true);
		Constant.setBass(context, 7);
		assertTrue(Constant.getIsBassEnable(context));
		assertEquals(7, Constant.getBass(context));
		// The value must also be readable straight from the preferences file under the key "Bass".
		assertEquals(7, context.getSharedPreferences("secrets", Context.MODE_PRIVATE).getInt("Bass", 0));
	}

	@Test
	public void adsResponseFillsAdsData() {
		AdsData ads = new Gson().fromJson("{\"status_code\":\"1\",\"msg\":\"ok\",\"info\":[{\"app_id\":\"9\","
				+ "\"app_name\":\"Radio\",\"app_package_name\":\"com.example.radio\"}]}", AdsData.class);
		assertEquals("1", ads.status_code);
		assertEquals("ok", ads.msg);
		// The JSON array is named info, yet the test expects its entries in adsList.
		assertEquals(1, ads.adsList.size());
		assertEquals("9", ads.adsList.get(0).app_id);
		assertEquals("Radio", ads.adsList.get(0).app_name);
		assertEquals("com.example.radio", ads.adsList.get(0).app_package_name);
	}

	@Test
	public void albumTravelsInAnIntent() {
		Parcel parcel = Parcel.obtain();
		new Intent().putExtra(Constant.MM_Album, new Album("Blue", "Joni", "/art.png", 4, 10, 1)).writeToParcel(parcel, 0);
		// Rewinding to 0 is needed, or the read would start after the written data.
		parcel.setDataPosition(0);
		// The Album comes back as a Serializable extra, so the checks below confirm that all six
		// asserted fields are rebuilt from the parcel.
		Album album = (Album) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra(Constant.MM_Album);
		assertEquals("Blue", album.album_name);
		assertEquals("Joni", album.album_artist);
		assertEquals("/art.png", album.album_art);
		assertEquals(4, album.album_id);
		assertEquals(10, album.no_of_songs);
		assertEquals(1, album.no_of_albums);
	}
}
