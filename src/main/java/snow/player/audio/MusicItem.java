package snow.player.audio;

import java.io.Serializable;

/**
 * One piece of music: its id, the three parts of its title line, its media URL and cover.
 */
public class MusicItem implements Serializable {
    private final String musicId;
    private final String title;
    private final String artist;
    private final String album;
    private final String uri;
    private final String iconUri;

    public MusicItem(String musicId, String title, String artist, String album, String uri,
                     String iconUri) {
        this.musicId = musicId;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.uri = uri;
        this.iconUri = iconUri;
    }

    public String getMusicId() {
        return musicId;
    }

    /** Title. */
    public String getTitle() {
        return title;
    }

    /** Artist. */
    public String getArtist() {
        return artist;
    }

    /** Album. */
    public String getAlbum() {
        return album;
    }

    /** Cover image URI. */
    public String getIconUri() {
        return iconUri;
    }

    /** Media URL to play. */
    public String getUri() {
        return uri;
    }
}
