package sqlite;

import helperconfig.Configuration;

/** Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Factory. */
public interface OpenHelperFactory {
    OpenHelper create(Configuration configuration);
}
