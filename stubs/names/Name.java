package names;

/** Stand-in for kotlin-reflect's Name: an identifier, by its text. */
public final class Name {
    public final String text;

    private Name(String text) {
        this.text = text;
    }

    public static Name identifier(String text) {
        return new Name(text);
    }

    /** A special name such as "<init>". */
    public static Name special(String text) {
        return new Name(text);
    }

    public String asString() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
