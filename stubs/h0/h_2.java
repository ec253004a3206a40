/** Stand-in for androidx.core ContextCompat.Api21Impl (obfuscated): the no-backup files directory. */
package h0;

import android.content.Context;

import java.io.File;

public final class h_2 {
    private h_2() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
