package sqlite;

/** Stand-in for androidx.sqlite SupportSQLiteOpenHelper (no member is called on it here). */
public interface OpenHelper {
}
