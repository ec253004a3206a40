/** Stand-in for kotlin stdlib mapCapacity. */
package collections;

public final class MapSizes {
    private MapSizes() {
    }

    public static int mapCapacity(int expectedSize) {
        return colls.Maps.capacityFor(expectedSize);
    }
}
