/**
 * Stand-in for com.google.android.material.navigation.NavigationView (Material Components): the
 * drawer's menu. The menu named by the app:menu attribute is inflated into a MenuBuilder and shown
 * as a vertical list of its visible items (the checked one marked as selected). Tapping an item
 * performs it on the menu, whose callback is the menu handler that the shrunk build merged into
 * app.ui.MultiListener (created here with this view as target, as the shrunk NavigationView did);
 * that handler hands the item to the listener in {@link #listener}.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends FrameLayout {
	/** Told when a drawer menu item is tapped. */
	public interface OnNavigationItemSelectedListener {
		boolean onNavigationItemSelected(MenuItem item);
	}

	/** The item-selected listener, read by the menu handler. */
	public OnNavigationItemSelectedListener listener;

	private final MenuBuilder menu;
	private LinearLayout itemList;
	private String shownItems = "";

	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		menu = new MenuBuilder(context) {
			/** A title, visibility or check change of an item shows at once, as in the library. */
			@Override
			public void onItemsChanged(boolean structureChanged) {
				super.onItemsChanged(structureChanged);
				if (itemList != null) {
					refreshItems();
				}
			}
		};
		MenuBuilder.Callback handler = menuHandler(this);
		if (handler != null) {
			menu.setCallback(handler);
		}
		int menuRes = menuAttribute(attrs);
		if (menuRes != 0) {
			new MenuInflater(context).inflate(menuRes, menu);
		}
		ScrollView scroll = new ScrollView(context);
		itemList = new LinearLayout(context);
		itemList.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(itemList, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		refreshItems();
	}

	public Menu getMenu() {
		return menu;
	}

	public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
		this.listener = listener;
	}

	/** Marks the item with this id as the checked one (and no other). */
	public void setCheckedItem(int id) {
		MenuItem target = menu.findItem(id);
		if (target == null) {
			return;
		}
		for (MenuItem item : allItems()) {
			if (item != target && item.isChecked()) {
				item.setChecked(false);
			}
		}
		target.setCheckable(true);
		target.setChecked(true);
		refreshItems();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		refreshItems();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/** Rebuilds the item rows when the items, their titles, visibility or checks changed. */
	private void refreshItems() {
		StringBuilder state = new StringBuilder();
		List<MenuItem> visible = new ArrayList<>();
		for (MenuItem item : allItems()) {
			// Sub-menu titles are not shown as headers and no item shows its icon, while the
			// library's drawer shows both.
			if (item.isVisible() && !item.hasSubMenu()) {
				visible.add(item);
				state.append(item.getItemId()).append(':').append(item.getTitle())
						.append(':').append(item.isChecked()).append(';');
			}
		}
		if (state.toString().equals(shownItems)) {
			return;
		}
		shownItems = state.toString();
		itemList.removeAllViews();
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
		for (final MenuItem item : visible) {
			TextView row = new TextView(getContext());
			row.setText(item.getTitle());
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding(pad, pad, pad, pad);
			row.setSelected(item.isChecked());
			if (item.isChecked()) {
				row.setBackgroundColor(Color.argb(0x22, 0, 0, 0));
			}
			row.setEnabled(item.isEnabled());
			// A tap here never checks the item, so only setCheckedItem marks it; the library
			// checks a checkable item when the action reports it handled.
			row.setOnClickListener(v -> menu.performItemAction(item, 0));
			itemList.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	/** The items of the menu and of its sub-menus, in order. */
	private List<MenuItem> allItems() {
		List<MenuItem> items = new ArrayList<>();
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			items.add(item);
			if (item.hasSubMenu()) {
				Menu sub = item.getSubMenu();
				for (int k = 0; k < sub.size(); k++) {
					items.add(sub.getItem(k));
				}
			}
		}
		return items;
	}

	/** The resource named by the app:menu attribute, or 0. */
	private static int menuAttribute(AttributeSet attrs) {
		if (attrs == null) {
			return 0;
		}
		for (int i = 0; i < attrs.getAttributeCount(); i++) {
			if ("menu".equals(attrs.getAttributeName(i))) {
				return attrs.getAttributeResourceValue(i, 0);
			}
		}
		return 0;
	}

	/**
	 * The drawer menu handler: app.ui.MultiListener with this view as target. It is looked up by
	 * name so this library stand-in does not need the app's class at compile time.
	 */
	private static MenuBuilder.Callback menuHandler(NavigationView view) {
		try {
			return (MenuBuilder.Callback) Class.forName("app.ui.MultiListener")
					.getConstructor(Object.class, int.class).newInstance(view, 0);
		} catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
			return null;
		}
	}
}
