/** Stand-in for Play In-App Review internal ReviewErrorCode tables: message and doc anchor by code (only PLAY_STORE_NOT_FOUND, -1, is used). */
package app.reviewcodes;

import java.util.HashMap;

public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> names = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        names.put(-1, "Play Store app is either not installed or not the official version");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private ReviewErrorCodes() {
    }
}
