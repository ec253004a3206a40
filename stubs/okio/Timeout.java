package okio;

/** Stand-in for okio.Timeout (Square okio): the copy names it only as the return type of timeout(). */
public class Timeout {
}
