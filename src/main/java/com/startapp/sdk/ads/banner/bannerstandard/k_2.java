/*
 * Implements two unrelated callback interfaces and takes its data by constructor. The (kind, a, b)
 * constructor serves the home-section tap (onPageRequest) and the plan selection (f). The (name,
 * component, kind) one serves createComponent. kind is stored, but no method here reads it; each
 * method casts a or b to the type its own job expects. A method called on an object built for
 * another job therefore fails with a ClassCastException or NullPointerException.
 */
package com.startapp.sdk.ads.banner.bannerstandard;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PlanAdapter;
import app.home.HomeAdapter;
import app.interfaces.ItemActionListener;
import components.ComponentFactory;
import components.RegisteredComponent;
import container.ComponentContainer;

/**
 * A callback that the shrunk build merged under a Start.io name; the kind picks the job.
 * <ul>
 * <li>8: a tap on a wallpaper of a home section ({@link #onPageRequest}). Built by HomeAdapter
 * with itself and the section's row holder. It records which section was tapped
 * (HomeAdapter.categoryIndex, read by the home click listener) and hands the position to the
 * adapter's ApiClient, which runs the item click (after its interstitial, if any).</li>
 * <li>9: the plan-selected callback of the subscription screen ({@link #f}), built with the
 * PlanAdapter: the tapped plan becomes the selected one and the list redraws, so only that row is
 * highlighted; the screen reads PlanAdapter.selectedPosition when the user buys.</li>
 * <li>5: a Firebase component factory wrapper (library code): it builds the wrapped component with
 * that component's own factory.</li>
 * </ul>
 */
public final class k_2 implements ItemActionListener, ComponentFactory {

	/** Which job this callback does. */
	public final int kind;
	/** The adapter the job acts on (8: HomeAdapter, 9: PlanAdapter). */
	public final Object a;
	/** Kind 8: the row holder of the tapped section. Kind 5: the wrapped component. */
	public final Object b;
	/** Kind 5: the component name. */
	public final String name;

	public k_2(int kind, Object a, Object b) {
		this.kind = kind;
		this.a = a;
		this.b = b;
		this.name = null;
	}

	public k_2(String name, Object component, int kind) {
		this.kind = kind;
		this.a = null;
		this.b = component;
		this.name = name;
	}

	/** Kind 8: a wallpaper at the given position of this callback's home section was tapped. */
	@Override
	public void onPageRequest(int position) {
		HomeAdapter adapter = (HomeAdapter) a;
		// getAdapterPosition() is read at tap time, so the index follows the section's current
		// place; it is -1 (NO_POSITION) while the holder is not bound.
		adapter.categoryIndex = ((RecyclerView.ViewHolder) b).getAdapterPosition();
		// The section index is stored before the click is handed on, so whatever runs from
		// handleItemClick already sees the tapped section.
		adapter.apiClient.handleItemClick(position, "");
	}

	/** Kind 9: the plan at the given position was tapped. */
	public void f(int position) {
		PlanAdapter adapter = (PlanAdapter) a;
		adapter.selectedPosition = position;
		// notifyDataSetChanged redraws every row, which clears the old highlight as well as
		// drawing the new one.
		adapter.notifyDataSetChanged();
	}

	/** Kind 5: builds the wrapped component with its own factory. */
	@Override
	@SuppressWarnings("unchecked")
	public Object createComponent(ComponentContainer container) {
		// b must be a RegisteredComponent, which only the second constructor stores; the container
		// is passed through unchanged.
		return ((RegisteredComponent<Object>) b).factory.createComponent(container);
	}
}
