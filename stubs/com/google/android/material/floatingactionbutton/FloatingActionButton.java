/**
 * Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material
 * Components), built on ImageButton: show makes it VISIBLE, hide makes it GONE. No show/hide
 * animation.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}
}
