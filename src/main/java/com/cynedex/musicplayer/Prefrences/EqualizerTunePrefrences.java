/*
 * Keeps one int under the key "equalizer_tune" in a private preferences file of the same name; the
 * setter writes with commit, which finishes the write before returning, so a read right after sees
 * the new mode.
 */
package com.cynedex.musicplayer.Prefrences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the headset channel mode: 1 left, 2 both, 3 right; 2 while nothing is stored.
 */
public class EqualizerTunePrefrences {
	static final String EQUALIZER_TUNE = "equalizer_tune";
	SharedPreferences preferences;

	public EqualizerTunePrefrences(Context context) {
		preferences = context.getSharedPreferences(EQUALIZER_TUNE, Context.MODE_PRIVATE);
	}

	public int getEqualizerTune() {
		return preferences.getInt(EQUALIZER_TUNE, 2);
	}

	public void setEqualizerTune(int tune) {
		preferences.edit().putInt(EQUALIZER_TUNE, tune).commit();
	}
}
