/*
 * Records the headset state in the shared flag, then calls the plugged or unplugged handler, but
 * only when the tuner fragment is what fills the activity's content area; while the folder list
 * shows, only the flag changes.
 */
package com.cynedex.musicplayer.ServiceBroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cynedex.musicplayer.Activity.MusicPlayerActivity;
import com.cynedex.musicplayer.Fragments.EquilizerTunerFragment;
import com.cynedex.musicplayer.Object.PlayerConstants;

/**
 * Takes android.intent.action.HEADSET_PLUG ("state" 1 plugged, 0 unplugged) and tells the tuner
 * that the activity shows, if it shows one.
 */
public class MusicIntentReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing "state" extra falls back to 0 and counts as unplugged; only 1 counts as
		// plugged.
		PlayerConstants.IS_HEADPHONE_PLUGGED = intent.getIntExtra("state", 0) == 1;
		Fragment shown = MusicPlayerActivity.musicPlayerActivity.getSupportFragmentManager().findFragmentById(android.R.id.content);
		if (shown instanceof EquilizerTunerFragment) {
			if (PlayerConstants.IS_HEADPHONE_PLUGGED) {
				((EquilizerTunerFragment) shown).headsetPlugged();
			} else {
				((EquilizerTunerFragment) shown).headsetUnplugged();
			}
		}
	}
}
