package com.cynedex.musicplayer.ServiceBroadcast;

import android.content.Context;

/**
 * Holds the context for the player's notification; the tuner only constructs it.
 */
public class CustomNotification {
	Context context;

	public CustomNotification(Context context) {
		this.context = context;
	}
}
