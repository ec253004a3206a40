/**
 * Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material
 * Components), built on ImageButton. Shrunk names as the app calls them: f(fromUser) = show
 * (VISIBLE), d(fromUser) = hide (GONE, as the real button hides on a user action; without one it
 * becomes INVISIBLE). No show/hide animation.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** show(). */
	public void f(boolean fromUser) {
		setVisibility(VISIBLE);
	}

	/** hide(). */
	public void d(boolean fromUser) {
		setVisibility(fromUser ? GONE : INVISIBLE);
	}
}
