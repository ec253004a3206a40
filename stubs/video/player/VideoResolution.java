package video.player;

/** Stand-in for DivKit's DivVideoResolution (type only). */
public class VideoResolution {
}
