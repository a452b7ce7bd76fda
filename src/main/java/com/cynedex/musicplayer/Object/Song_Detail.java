package com.cynedex.musicplayer.Object;

/**
 * One audio file of the media library: its path and the id of its album.
 */
public class Song_Detail {
	public String path;
	/**
	 * Key into MediaStore albums; getAlbumart looks the art up by it.
	 */
	public long albumId;
	public Song_Detail(String path, long albumId) {
		this.path = path;
		this.albumId = albumId;
	}
}
