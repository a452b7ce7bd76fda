/*
 * Lists the music folders from the shared PlayerConstants.FOLDER_LIST and opens a folder when it
 * is tapped. onCreate builds song_details in step with the folder list, one album id per folder at
 * the same index, and both lists feed FolderAdapter. Tapping a folder loads its audio files into
 * PlayerConstants.SONGS_LIST and hands them to MusicPlayerActivity. The activity also keeps the
 * chosen position so the list can scroll back to it.
 */
package com.cynedex.musicplayer.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cynedex.musicplayer.Activity.MusicPlayerActivity;
import com.cynedex.musicplayer.Adapter.FolderAdapter;
import com.cynedex.musicplayer.Object.Constant;
import com.cynedex.musicplayer.Object.PlayerConstants;
import com.cynedex.musicplayer.Object.Song_Detail;
import com.cynedex.musicplayer.Object.UtilFunctions;
import com.cynedex.musicplayer.R;

import java.util.ArrayList;

public class FolderFragment extends Fragment {

	public ArrayList<String> folder_details = new ArrayList<String>();
	ArrayList<Long> song_details = new ArrayList<Long>(); 
	public static ListView Song_listview;
	FolderAdapter adapter;
	Constant.SONG_LIST  type;
	public static FolderFragment newInstance(
			ArrayList<String> data, Constant.SONG_LIST  type) {
		FolderFragment fragment = new FolderFragment();
		// The list set here is replaced in onCreate, which reads the shared folder list instead.
		fragment.folder_details = data;
		fragment.type = type;
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		folder_details = PlayerConstants.FOLDER_LIST;
		// Cleared first so that a recreated fragment does not append a second set of album ids.
		song_details.clear();
		for(int i=0;i<folder_details.size();i++){
			String folder_name = folder_details.get(i);
			song_details.add(UtilFunctions.getAlbumId(getActivity(), folder_name));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_songs, container, false);
		// Scans storage by directory only while the shared folder list is still empty.
		if(PlayerConstants.FOLDER_LIST.size()<=0){
			UtilFunctions.getSongsDirectoryWise(getActivity());
		}
		Song_listview = view.findViewById(R.id.list);
		folder_details = PlayerConstants.FOLDER_LIST;
		adapter = new FolderAdapter(getActivity(), folder_details, song_details);
		Song_listview.setAdapter(adapter);
		
		Song_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long l) {
				String folder_name = folder_details.get(position);
				((MusicPlayerActivity) getActivity())
						.getSongListPosition();
				((MusicPlayerActivity) getActivity()).selectedItemposFolder = position;
				ArrayList<Song_Detail> song_details = UtilFunctions
						.getAudioFilesFromDirectory(getActivity(), folder_name);
				// Replaces the shared current song list, which the tuner screen reads by
				// SONG_NUMBER.
				PlayerConstants.SONGS_LIST = song_details;
				((MusicPlayerActivity) getActivity())
						.changePagerAdapterForAlbum(song_details,type);

			}
		});
		scrollListView(((MusicPlayerActivity)getActivity()).selectedItemposFolder);
		return view;
	}
	
	public void scrollListView(int pos) {
		Song_listview.setSelection(pos);
	}
}
