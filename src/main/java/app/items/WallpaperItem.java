/*
 * Holds one wallpaper or GIF for every screen that shows it, filled in two stages. The constructor
 * sets the fields that each list reply carries, including the premium and favourite flags. The
 * other fields keep their defaults until later requests or user actions set them: "" for text,
 * false for flags and 0 for the colour. All counters and ratings stay text, so any arithmetic on
 * them has to parse them first.
 */
package app.items;

/**
 * One wallpaper or GIF as the lists, the home strips and the detail pagers show it. The list
 * replies carry only the first fields (see the constructor); the per-item counters, resolution and
 * size come later from the statistics request (MediaTask mode 2), and the rating fields from the
 * rating dialog, so those start empty. The detail screens call isEmpty() on them and count an
 * empty value as "0", which is why they are never null.
 */
public final class WallpaperItem {
    /** The server id, sent back with every favourite, rating, report and counter request. */
    public String id;
    /** The category shown under the image; never null, the grids call isEmpty() on it. */
    public String categoryName;
    /** The sub-category, shown as "sub - category" when not empty. The lists do not send it. */
    public String subCategoryName = "";
    /** The image URL, with spaces already escaped as %20 by the parsers. */
    public String imageUrl;
    /** The image name (img_name), shown when the category name is empty. */
    public String displayName;
    /** The shape of the image (img_type: "Portrait", "Landscape", "Square"), which sizes grid cells. */
    public String type;
    /** Counters as the server sends them (integer text); "" counts as 0. */
    public String totalViews;
    public String totalDownloads = "";
    public String totalSet = "";
    public String totalShare = "";
    /** How many ratings the item has (total_rate); the rating reply raises it by one. */
    public String rateCount;
    /** The average rating (rate_avg); the rating reply replaces it with the new average. */
    public String averageRating;
    /** The user's own rate and review text, kept after the rating dialog so it can show them again. */
    public String userRate = "";
    public String userReview = "";
    /** Shown as "" until the statistics request fills them. */
    public String resolution = "";
    public String size = "";
    /** True when the server marked it premium (pay == "premium"); download then needs a purchase or credit. */
    public boolean isPremium;
    /** True when it is in the user's favourites; the heart buttons read and flip it. */
    public boolean liked;
    /** The colour sampled from the image for the detail buttons; 0 means not sampled yet. */
    public int color;

    /**
     * Takes the values in the order the list parsers read them from the reply (ApiTask,
     * DataLoadTask): id, category_name, wallpaper_image, total_views, total_rate, rate_avg, pay,
     * is_favorite, img_type, img_name.
     */
    public WallpaperItem(String id, String categoryName, String imageUrl, String totalViews, String totalRate,
            String averageRating, boolean isPremium, boolean liked, String type, String displayName) {
        // The assignments follow the parameter order. The only exception is that totalRate is
        // stored as rateCount, and categoryName and displayName arrive second and last.
        this.id = id;
        this.categoryName = categoryName;
        this.imageUrl = imageUrl;
        this.totalViews = totalViews;
        this.rateCount = totalRate;
        this.averageRating = averageRating;
        this.isPremium = isPremium;
        this.liked = liked;
        this.type = type;
        this.displayName = displayName;
    }
}
