package com.cynedex.musicplayer.Object;

import java.io.Serializable;

/**
 * Serializable so an album can be passed in a Bundle or Intent; every field stays public and can
 * also be set directly.
 */
public class Album implements Serializable {
	public String album_name, album_artist,album_art;
	public int album_id,no_of_songs,no_of_albums;
	/**
	 * Leaves strings null and counts at 0.
	 */
	public Album(){};
	public Album(String album_name, String album_artist, String album_art,
			int album_id, int no_of_songs, int no_of_albums) {
		super();
		this.album_name = album_name;
		this.album_artist = album_artist;
		this.album_art = album_art;
		this.album_id = album_id;
		this.no_of_songs = no_of_songs;
		this.no_of_albums = no_of_albums;
	}
	/**
	 * @return the no_of_albums
	 */
	public int getNo_of_albums() {
		return no_of_albums;
	}
	/**
	 * @param no_of_albums the no_of_albums to set
	 */
	public void setNo_of_albums(int no_of_albums) {
		this.no_of_albums = no_of_albums;
	}
	/**
	 * @return the album_name
	 */
	public String getAlbum_name() {
		return album_name;
	}
	/**
	 * @param album_name the album_name to set
	 */
	public void setAlbum_name(String album_name) {
		this.album_name = album_name;
	}
	/**
	 * @return the album_artist
	 */
	public String getAlbum_artist() {
		return album_artist;
	}
	/**
	 * @param album_artist the album_artist to set
	 */
	public void setAlbum_artist(String album_artist) {
		this.album_artist = album_artist;
	}
	/**
	 * @return the album_art
	 */
	public String getAlbum_art() {
		return album_art;
	}
	/**
	 * @param album_art the album_art to set
	 */
	public void setAlbum_art(String album_art) {
		this.album_art = album_art;
	}
	/**
	 * @return the album_id
	 */
	public int getAlbum_id() {
		return album_id;
	}
	/**
	 * @param album_id the album_id to set
	 */
	public void setAlbum_id(int album_id) {
		this.album_id = album_id;
	}
	/**
	 * @return the no_of_songs
	 */
	public int getNo_of_songs() {
		return no_of_songs;
	}
	/**
	 * @param no_of_songs the no_of_songs to set
	 */
	public void setNo_of_songs(int no_of_songs) {
		this.no_of_songs = no_of_songs;
	}
}
