/** Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Configuration: database name and callback. */
package helperconfig;

public class Configuration {
    public Object name;
    public Object callback;
}
