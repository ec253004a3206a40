/*
 * Two callbacks, both carrying the rate and review as strings. onRatingSent also passes the
 * status, result, message and the new average as an int.
 */
package listeners;

/**
 * Told about the user's rating of the item a rating dialog shows: the earlier rating the dialog
 * loads when it opens, and the outcome of sending a new one.
 */
public interface RatingListener {
    void onEarlierRating(String userRate, String reviewText);

    void onRatingSent(String status, String result, String message, int averageRating, String userRate, String reviewText);
}
