/*
 * Holds one home feed row: its id, its title, the two kinds that decide how it is drawn and where
 * "View all" goes, and its wallpapers.
 */
package app.items;

import java.util.ArrayList;

/**
 * One row of the home feed. A row has two kinds: how it is drawn (viewType: "wallpaper" for a
 * titled strip of wallpapers, "ads" for the banner row) and which list "View all" opens (type:
 * "latest", "trending", "sections" for a server-defined home section, or "ads"). The home feed
 * parser (ApiTask mode 1) gives both to the constructor.
 */
public final class HomeItem {
    /** The home section id (home_id); empty for the latest and popular strips. */
    public String id;
    /** The strip title shown above the wallpapers. */
    public String title;
    /** How the row is drawn: "wallpaper" or "ads" (HomeAdapter). */
    public String viewType;
    /** Which list "View all" opens: "latest", "trending", "sections" or "ads" (ViewClickListener). */
    public String type;
    /** The wallpapers of the strip; also what a tap hands to the detail pager. */
    public ArrayList<WallpaperItem> wallpaperList = new ArrayList<>();

    /**
     * The constructor does not take any wallpapers. Each row gets its own empty wallpaperList, to
     * be filled after construction.
     */
    public HomeItem(String id, String title, String viewType, String type) {
        this.id = id;
        this.title = title;
        this.viewType = viewType;
        this.type = type;
    }
}
