/** Stand-in for androidx.core internal FontProvider ContentQueryWrapper: a font-provider query and its release. */
package fontprovider;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] selection);

    void close();
}
