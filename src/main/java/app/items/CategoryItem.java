/*
 * Holds the three strings a category cell needs, all set together by the constructor. Nothing here
 * checks or converts the values.
 */
package app.items;

/**
 * One category of the category grid. A tap opens its wallpapers by postId and shows title as
 * the screen title.
 */
public final class CategoryItem {
    /** The category id (cid), sent as the category of the wallpaper request. */
    public String postId;
    /** The category name (category_name). */
    public String title;
    /** The cover image URL; the literal "null" when the server sent none. */
    public String imageUrl;

    /**
     * All three parameters are strings, so swapped arguments still compile; the order is id, name,
     * then image.
     */
    public CategoryItem(String postId, String title, String imageUrl) {
        this.postId = postId;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
