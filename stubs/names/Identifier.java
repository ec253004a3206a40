package names;

/** Stand-in for kotlin-reflect's Name as the class-member scope looks it up: equal by its text. */
public final class Identifier {
    public final String text;

    public Identifier(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && ((Identifier) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
