/*
 * Handles Back for the screen chosen by kind. Only kind 2 acts, by casting target to WebActivity;
 * any other kind consumes the press and does nothing. Because the callback is enabled from
 * construction, registering it takes over Back for that screen.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;

import lantevik.hd.wallpaper.activity.WebActivity;

/**
 * Back-press callback of the app's screens. The kind picks the screen: kind 2 is the web screen,
 * where Back first walks the page history and only then closes the screen. It is created
 * enabled; the screen registers it with its OnBackPressedDispatcher.
 */
public final class WebBackCallback extends OnBackPressedCallback {
	public final Object target;
	public final int kind;

	public WebBackCallback(Object target, int kind) {
		super(true);
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void handleOnBackPressed() {
		switch (kind) {
			case 2:
				// Back inside the web page's history, or leave the screen when there is none.
				((WebActivity) target).goBackOrFinish();
				return;
			default:
				return;
		}
	}
}
