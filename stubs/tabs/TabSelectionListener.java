/**
 * Stand-in for com.google.android.material.tabs.TabLayout.OnTabSelectedListener (Material
 * Components) under the shrunk build's name tabs.TabSelectionListener.
 */
package tabs;

public interface TabSelectionListener {
	void onTabSelected(TabItem tab);

	void onTabUnselected(TabItem tab);

	/**
	 * This is an empty default here; Material's listener leaves onTabReselected abstract.
	 */
	default void onTabReselected(TabItem tab) {
	}
}
