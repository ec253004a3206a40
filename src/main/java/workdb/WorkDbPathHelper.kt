/*
 * Holds a WorkManager log tag and the SQLite side-file suffixes.
 */
package workdb

import androidx.work.Logger

object WorkDbPathHelper {
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")
    val SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
