/** Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper (no members are used). */
package framework;

import android.content.Context;

import dbcallbacks.DatabaseCallback;

public class FrameworkOpenHelper implements sqlite.OpenHelper {
    public FrameworkOpenHelper(Context context, String name, DatabaseCallback callback, boolean noBackup, boolean allowDataLoss) {
    }
}
