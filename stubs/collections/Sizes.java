/** Stand-in for kotlin stdlib collectionSizeOrDefault. */
package collections;

public final class Sizes {
    private Sizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return colls.Sizes.sizeOrDefault(items, defaultSize);
    }
}
