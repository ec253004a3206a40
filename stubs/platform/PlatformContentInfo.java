package platform;

import android.view.ContentInfo;

/** Stand-in for androidx.core ContentInfoCompat.Compat31Impl: wraps the platform ContentInfo. */
public class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
