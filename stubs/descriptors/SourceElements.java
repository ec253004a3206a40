/** Stand-in for kotlin-reflect internal SourceElement.NO_SOURCE. */
package descriptors;

public final class SourceElements {
    public static final SourceElement NONE = new SourceElement() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    private SourceElements() {
    }
}
