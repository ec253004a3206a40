/**
 * Stand-in for com.google.android.material.tabs.TabLayout (Material Components), built on a
 * horizontal LinearLayout: a row of tabs (tabs.TabItem, the shrunk name of TabLayout.Tab), one
 * of them selected. Tabs come from TabItem children of the layout or from addTab. Selecting a
 * tab, by a tap or by selectTab, tells the listeners in {@link #N} (the shrunk name of the
 * selected-listener list) that are tabs.TabSelectionListener.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import tabs.TabSelectionListener;

public class TabLayout extends LinearLayout {
	/** The selected-tab listeners (tabs.TabSelectionListener). */
	public final ArrayList<Object> N = new ArrayList<>();

	private final ArrayList<tabs.TabItem> tabList = new ArrayList<>();
	private int selected = -1;

	public TabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public tabs.TabItem newTab() {
		return new tabs.TabItem();
	}

	/** Adds the tab at the end; the first tab added becomes the selected one. */
	public void addTab(tabs.TabItem tab) {
		tab.parent = this;
		tab.position = tabList.size();
		tabList.add(tab);
		TextView view = new TextView(getContext());
		view.setText(tab.text);
		view.setGravity(Gravity.CENTER);
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
		view.setPadding(pad, pad, pad, pad);
		view.setOnClickListener(v -> selectTab(tab));
		super.addView(view, -1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
		if (selected == -1) {
			selectTab(tab);
		}
	}

	public int getTabCount() {
		return tabList.size();
	}

	public tabs.TabItem getTabAt(int index) {
		return index >= 0 && index < tabList.size() ? tabList.get(index) : null;
	}

	public int getSelectedTabPosition() {
		return selected;
	}

	/** Makes tab the selected one and tells the listeners (reselected if it already was). */
	public void selectTab(tabs.TabItem tab) {
		// A null tab is ignored here, while the library treats it as clearing the selection.
		if (tab == null || tab.parent != this) {
			return;
		}
		ArrayList<Object> listeners = new ArrayList<>(N);
		if (tab.position == selected) {
			for (Object listener : listeners) {
				if (listener instanceof TabSelectionListener) {
					((TabSelectionListener) listener).onTabReselected(tab);
				}
			}
			return;
		}
		tabs.TabItem previous = getTabAt(selected);
		selected = tab.position;
		for (int i = 0; i < tabList.size(); i++) {
			getChildAt(i).setSelected(i == selected);
		}
		// Each listener hears onTabUnselected and then onTabSelected before the next listener is
		// told; the library tells all listeners of the unselect first, then of the select.
		for (Object listener : listeners) {
			if (listener instanceof TabSelectionListener) {
				if (previous != null) {
					((TabSelectionListener) listener).onTabUnselected(previous);
				}
				((TabSelectionListener) listener).onTabSelected(tab);
			}
		}
	}

	/** Shows a tab's changed text. */
	public void updateTab(tabs.TabItem tab) {
		View view = getChildAt(tab.position);
		if (view instanceof TextView) {
			((TextView) view).setText(tab.text);
		}
	}

	/** A TabItem child of the layout becomes a tab; other children are added as they are. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (child instanceof TabItem) {
			addTab(newTab().setText(((TabItem) child).text));
		} else {
			super.addView(child, index, params);
		}
	}
}
