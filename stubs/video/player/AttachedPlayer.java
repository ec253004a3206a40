package video.player;

/** Stand-in for DivKit's DivPlayer as attached to a player view (type only). */
public interface AttachedPlayer {
}
