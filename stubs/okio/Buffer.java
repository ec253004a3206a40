package okio;

/** Stand-in for okio.Buffer (Square okio): the copy names it only as a parameter and return type. */
public final class Buffer {
}
