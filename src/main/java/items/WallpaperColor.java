/*
 * A mutable pair of strings, the filter id and the colour code; it does no validation, and either
 * may be null as given.
 */
package items;

/**
 * One colour of the wallpaper colour filter. The id is what the list requests send to filter by
 * colour; color is the colour code (for example "#FF0000") that the chip is drawn with.
 */
public final class WallpaperColor {
    public String id;
    public String color;

    public WallpaperColor(String id, String color) {
        this.id = id;
        this.color = color;
    }
}
