/**
 * Stand-in for androidx.nemosofts.theme.ThemeEngine (nemosofts template library): stores the theme
 * page and whether it is dark in the library's SharedPreferences file.
 */
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeEngine {
	final SharedPreferences prefs;

	public ThemeEngine(Context context) {
		prefs = context.getSharedPreferences("nemosofts_theme_engine", Context.MODE_PRIVATE);
	}

	/** The stored theme page; 0 until one is chosen. */
	public int getThemePage() {
		return prefs.getInt("theme_page", 0);
	}

	public void setThemePage(int page) {
		prefs.edit().putInt("theme_page", page).apply();
	}

	/** True for a dark theme; false until one is chosen. */
	public Boolean getIsThemeMode() {
		return prefs.getBoolean("theme_mode", false);
	}

	public void setThemeMode(Boolean dark) {
		prefs.edit().putBoolean("theme_mode", Boolean.TRUE.equals(dark)).apply();
	}
}
