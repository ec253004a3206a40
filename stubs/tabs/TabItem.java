/**
 * Stand-in for com.google.android.material.tabs.TabLayout.Tab (Material Components) under the
 * shrunk build's name tabs.TabItem: one tab of a TabLayout, with its text and its position.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

public class TabItem {
	/** The tab's index in its TabLayout, -1 while not added. */
	public int position = -1;
	public CharSequence text;
	public TabLayout parent;

	public TabItem setText(CharSequence text) {
		this.text = text;
		if (parent != null) {
			parent.updateTab(this);
		}
		return this;
	}
}
