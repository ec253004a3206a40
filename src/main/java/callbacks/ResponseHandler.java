/*
 * Defines the two-step contract of a list request: onStart first, then a single onEnd carrying
 * status strings that the handlers compare as text, such as "1" and "-1", and the page's items,
 * which the handlers append to their fragment's list.
 */
package callbacks;

import java.util.ArrayList;

/**
 * What a list request calls back (DataLoadTask mode 2: the paged wallpaper and GIF lists):
 * onStart before the request goes out, onEnd with the outcome and the items of the page.
 */
public interface ResponseHandler {
    void onStart();

    /**
     * @param status  "1" when the reply parsed, "0" when the request or the parse failed
     * @param success the server's "success" value, if the reply carried one ("0" otherwise)
     * @param message the server's "MSG" text, if any
     * @param items   the items of this page, in server order; empty when there are no more
     */
    void onEnd(String status, String success, String message, ArrayList<?> items);
}
