/*
 * Returns the app's no-backup files directory from a Context.
 */
package workdb

import android.content.Context
import java.io.File

object NoBackupDirProvider {
    fun getNoBackupDir(context: Context): File = context.noBackupFilesDir
}
