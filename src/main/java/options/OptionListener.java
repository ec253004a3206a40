package options;

/**
 * Receives a detail-screen action (download, set as wallpaper, share) once ApiClient's ad gate
 * lets it through; workdb.CallbackAdapter (kinds 25/27) implements it for the GIF and wallpaper
 * detail screens.
 */
public interface OptionListener {

	/** The action option for the pager item at position goes ahead. */
	void onOptionSelected(int position, String option);
}
