package model;

/** Stand-in for DivKit's DivVideo: a media node with an id (may be null). */
public class MediaItem extends MediaNode {
    public String id;
}
