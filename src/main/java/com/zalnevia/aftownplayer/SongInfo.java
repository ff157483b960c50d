/*
 * Holds a track's id, name, artist, cover and audio URL. It writes these to a Parcel and reads
 * them back, so a track can travel as an Intent extra, as it does in the player notification's tap
 * broadcast.
 */
package com.zalnevia.aftownplayer;

import android.os.Parcel;
import android.os.Parcelable;

/** A track the player plays: where its audio is and what the player shows for it. */
public class SongInfo implements Parcelable {
    private String songId;
    private String songName;
    private String artist;
    private String songCover;
    private String songUrl;

    public SongInfo() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them. Changing one order without
     * the other shifts every field into the wrong one.
     */
    protected SongInfo(Parcel in) {
        songId = in.readString();
        songName = in.readString();
        artist = in.readString();
        songCover = in.readString();
        songUrl = in.readString();
    }

    /**
     * Parcel rebuilds a SongInfo through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(artist);
        dest.writeString(songCover);
        dest.writeString(songUrl);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getSongCover() {
        return songCover;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }
}
