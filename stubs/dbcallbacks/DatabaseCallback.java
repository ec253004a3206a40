/** Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Callback (no members are used). */
package dbcallbacks;

public class DatabaseCallback {
}
