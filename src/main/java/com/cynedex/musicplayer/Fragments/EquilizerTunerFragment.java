/*
 * Shows the current song's album art and lets the user send playback to the left channel, both
 * channels or the right channel while a headset is plugged in. Each choice is saved as tune 1, 2
 * or 3 in EqualizerTunePrefrences. When SongService.mp exists, the choice is also applied at once
 * through setVolume(left, right). A HEADSET_PLUG receiver is active from onCreateView until
 * onDestroyView. headsetPlugged and headsetUnplugged show or hide the channel row, and unplugging
 * resets the choice to both channels.
 */
package com.cynedex.musicplayer.Fragments;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cynedex.musicplayer.Object.PlayerConstants;
import com.cynedex.musicplayer.Object.Song_Detail;
import com.cynedex.musicplayer.Object.UtilFunctions;
import com.cynedex.musicplayer.Prefrences.EqualizerTunePrefrences;
import com.cynedex.musicplayer.R;
import com.cynedex.musicplayer.ServiceBroadcast.CustomNotification;
import com.cynedex.musicplayer.ServiceBroadcast.MusicIntentReceiver;
import com.cynedex.musicplayer.ServiceBroadcast.SongService;

public class EquilizerTunerFragment extends Fragment {
	View view;
	ImageView ivMain;
	
	LinearLayout rlVol;
	TextView volLeft,volNormal,volRight,tvHeadsetLabel;
	CustomNotification customNotification;
	EqualizerTunePrefrences equalizerTunePrefrences; 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate so the saved tune can be read when onCreateView calls checkMode.
		equalizerTunePrefrences=new EqualizerTunePrefrences(getActivity());
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onDestroyView() {
		// Pairs with the registration in onCreateView and uses the same activity the receiver was
		// registered with.
		getActivity().unregisterReceiver(myReceiver);
		super.onDestroyView();
	}
    private MusicIntentReceiver myReceiver;
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.equilizer_tuner_layout, container, false);
		ivMain=view.findViewById(R.id.ivMain);
		myReceiver = new MusicIntentReceiver();
		IntentFilter filter = new IntentFilter("android.intent.action.HEADSET_PLUG");
		// Registered on every view creation and unregistered in onDestroyView.
		getActivity().registerReceiver(myReceiver, filter);
		rlVol=view.findViewById(R.id.ll_headset);
		tvHeadsetLabel=view.findViewById(R.id.rr);
		// The channel row and its label are made visible here only when PlayerConstants reports a
		// plugged headset; otherwise the user only gets a toast.
		if(PlayerConstants.IS_HEADPHONE_PLUGGED){
			tvHeadsetLabel.setVisibility(View.VISIBLE);
			rlVol.setVisibility(View.VISIBLE);
		}else{
			Toast.makeText(getActivity(), "Please attach HeadPhone to see options", Toast.LENGTH_SHORT).show();
		}
		volLeft=view.findViewById(R.id.volLeft);
		volNormal=view.findViewById(R.id.volNormal);
		volRight=view.findViewById(R.id.volRight);
		// Must run after the three TextViews are looked up, because it highlights one of them.
		checkMode();
		volLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tune 1 is left only: setVolume(1.0f, 0.0f) keeps the left channel at full volume
				// and mutes the right one. The pressed view gets the red border and the other two
				// get the plain background.
				equalizerTunePrefrences.setEqualizerTune(1);
				setBackgroundTextViewDrawable(volLeft);
				setBackgroundNull(volNormal);
				setBackgroundNull(volRight);
				if (SongService.mp != null) {
					SongService.mp.setVolume(1.0f, 0.0f);
				}
			}
		});
		volNormal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tune 2 plays both channels at full volume.
				equalizerTunePrefrences.setEqualizerTune(2);
				setBackgroundTextViewDrawable(volNormal);
				setBackgroundNull(volLeft);
				setBackgroundNull(volRight);
				if (SongService.mp != null) {
					SongService.mp.setVolume(1.0f, 1.0f);
				}
			}
		});
		
		volRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tune 3 mutes the left channel and keeps the right one at full volume.
				equalizerTunePrefrences.setEqualizerTune(3);
				setBackgroundTextViewDrawable(volRight);
				setBackgroundNull(volNormal);
				setBackgroundNull(volLeft);
				if (SongService.mp != null) {
					SongService.mp.setVolume(0.0f, 1.0f);
				}
			}
		});		
		customNotification=new CustomNotification(getActivity());
		updateUi();
		return view;
	}
	/**
	 * Restores only the highlight, not the volume, and does nothing when no player exists. A
	 * stored value outside 1 to 3, for example 0, falls to the default case and highlights
	 * volNormal.
	 */
	private void checkMode() {
		if (SongService.mp != null) {
			switch (equalizerTunePrefrences.getEqualizerTune()) {
			case 1:
	            setBackgroundTextViewDrawable(volLeft);
				break;
			case 2:
				setBackgroundTextViewDrawable(volNormal);
				break;
			case 3:
				setBackgroundTextViewDrawable(volRight);
				break;
			default:
				setBackgroundTextViewDrawable(volNormal);
				break;
			}
		}

	}
	/**
	 * Takes the song at SONG_NUMBER from the shared list and uses its album art as the background
	 * of ivMain, falling back to default_album_art when getAlbumart returns null. Any failure,
	 * such as an index outside the list, is printed and leaves the image unchanged.
	 */
	public void updateUi(){
		try{
			Song_Detail data= PlayerConstants.SONGS_LIST.get(PlayerConstants.SONG_NUMBER);
			Bitmap albumArt = UtilFunctions.getAlbumart(getActivity(),data.albumId);
			BitmapDrawable bd;
			if(albumArt==null){
				 Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.default_album_art);
				bd= new BitmapDrawable(getResources(),bmp);	
				}else{
				bd= new BitmapDrawable(getResources(),albumArt);
			}	
			// setBackground exists only from API 16, so older devices use setBackgroundDrawable.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				ivMain.setBackgroundDrawable(bd);
			} else {
				ivMain.setBackground(bd);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public void headsetPlugged(){
    	rlVol.setVisibility(View.VISIBLE);
    	tvHeadsetLabel.setVisibility(View.VISIBLE);
		Toast.makeText(getActivity(), "Headset plugged in! Now you can set left or right speaker play in Headset", Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Hides the channel row, restores full volume on both channels and saves tune 2, so playback
     * is balanced again. A failure inside, for example views that are still null, is only printed.
     */
    public void headsetUnplugged(){
    	try{
    	rlVol.setVisibility(View.GONE);
    	tvHeadsetLabel.setVisibility(View.GONE);
		Toast.makeText(getActivity(), "Headset unplugged in!", Toast.LENGTH_SHORT).show();
        if (SongService.mp != null) {
            SongService.mp.setVolume(1.0f, 1.0f);
        }
        equalizerTunePrefrences.setEqualizerTune(2);
        setBackgroundNull(volLeft);
        setBackgroundNull(volRight);
		setBackgroundTextViewDrawable(volNormal);
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }
    /**
     * Resets a channel button to plain_bg; setBackgroundTextViewDrawable marks the selected button
     * with red_border_vol instead.
     */
    public void setBackgroundNull(TextView tv) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            tv.setBackgroundDrawable(getResources().getDrawable( R.drawable.plain_bg));
        } else {
            tv.setBackground(getResources().getDrawable(R.drawable.plain_bg));
        }
    }
	public void setBackgroundTextViewDrawable(TextView tv){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_border_vol));
        } else {
        	tv.setBackground(getResources().getDrawable(R.drawable.red_border_vol));
        }
	}
}
