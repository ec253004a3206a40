package platform;

import android.view.ContentInfo;

/** Stand-in for androidx.core ContentInfoCompat.Compat31Impl: built from the platform ContentInfo, which nothing reads back. */
public class PlatformContentInfo {
    /**
     * Compat31Impl stores the ContentInfo and rejects null; this keeps nothing and checks nothing.
     */
    public PlatformContentInfo(ContentInfo info) {
    }
}
