/*
 * Backs the folder list: each row shows the last path segment of a folder and the art of the album
 * id at the same position, falling back to the default art when there is no id or no art. The two
 * lists are held by reference, so any later change the caller makes to them is read by the next
 * getView.
 */
package com.cynedex.musicplayer.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynedex.musicplayer.Object.UtilFunctions;
import com.cynedex.musicplayer.R;

import java.io.File;
import java.util.ArrayList;

/**
 * A row per folder: its name and its album art, or the default art.
 */
public class FolderAdapter extends BaseAdapter {
	Context context;
	ArrayList<String> folders;
	ArrayList<Long> albumIds;

	public FolderAdapter(Context context, ArrayList<String> folders, ArrayList<Long> albumIds) {
		this.context = context;
		this.folders = folders;
		this.albumIds = albumIds;
	}

	@Override
	public int getCount() {
		return folders.size();
	}

	@Override
	public Object getItem(int position) {
		return folders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the row position, not a media or album id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when the list passes one; the name and the art are both set
		// below either way, so nothing from a previous folder stays on it.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.folder_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tvFolderName)).setText(new File(folders.get(position)).getName());
		// The id list can be shorter than the folder list; those rows get the default art.
		Bitmap art = position < albumIds.size() ? UtilFunctions.getAlbumart(context, albumIds.get(position)) : null;
		ImageView ivArt = convertView.findViewById(R.id.ivFolderArt);
		if (art == null) {
			ivArt.setImageResource(R.drawable.default_album_art);
		} else {
			ivArt.setImageBitmap(art);
		}
		return convertView;
	}
}
