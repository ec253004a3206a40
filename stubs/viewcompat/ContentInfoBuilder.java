package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for androidx.core ContentInfoCompat.BuilderCompat. */
public interface ContentInfoBuilder {
    void setExtras(Bundle extras);

    void setImageUri(Uri uri);

    void setFlags(int flags);

    ContentInfoWrapper build();
}
