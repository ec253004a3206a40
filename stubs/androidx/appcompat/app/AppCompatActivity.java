/**
 * Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat library), built on
 * androidx.fragment.app.FragmentActivity (another stand-in) and so on android.app.Activity. Its
 * support action bar is the screen's own Toolbar: setSupportActionBar makes the toolbar the
 * platform action bar of the window (Activity.setActionBar), so the activity title, the options
 * menu and the home/up button go to it; getSupportActionBar hands back an ActionBar over it, or
 * null while no toolbar was set and the window has no action bar.
 */
package androidx.appcompat.app;


import androidx.fragment.app.FragmentActivity;

/**
 * There is no AppCompatDelegate here, unlike the library, so theme attributes, view inflation and
 * night mode get no AppCompat handling.
 */
public class AppCompatActivity extends FragmentActivity {
	private ActionBar supportActionBar;

	public AppCompatActivity() {
	}

	/** As the library declares it: without the platform's @Nullable, so Kotlin screens may assign the view to a non-null type. */
	@Override
	public <T extends android.view.View> T findViewById(int id) {
		return super.findViewById(id);
	}

	/**
	 * Makes toolbar the action bar. If the window already has an action bar of its own (a theme
	 * with an action bar) the platform refuses; the toolbar then still serves as the support
	 * action bar, without the options menu.
	 */
	public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
		if (toolbar == null) {
			supportActionBar = null;
			return;
		}
		android.app.ActionBar platformBar = null;
		// When the window decor already has an action bar, the library's setSupportActionBar
		// throws IllegalStateException; this stub catches the platform's exception and carries on.
		try {
			setActionBar(toolbar);
			platformBar = getActionBar();
		} catch (IllegalStateException e) {
			// The window decor supplies an action bar; keep the toolbar alone.
			if (toolbar.getTitle() == null) {
				toolbar.setTitle(getTitle());
			}
		}
		supportActionBar = new ActionBar(platformBar, toolbar);
	}

	public ActionBar getSupportActionBar() {
		if (supportActionBar == null && getActionBar() != null) {
			supportActionBar = new ActionBar(getActionBar(), null);
		}
		return supportActionBar;
	}

	/** Keeps a standalone toolbar's title in step with the activity title. */
	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		if (supportActionBar != null && supportActionBar.platformBar == null
				&& supportActionBar.toolbar != null) {
			supportActionBar.toolbar.setTitle(title);
		}
	}
}
