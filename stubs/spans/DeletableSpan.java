package spans;

/** Stand-in for emoji2's EmojiSpan as a span type searched for in editable text. */
public abstract class DeletableSpan {
}
