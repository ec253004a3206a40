/*
 * Runs WebActivity under Robolectric with a terms URL and a title in its intent, and checks it
 * through ShadowWebView, which records loaded URLs, history and goBack calls instead of rendering
 * pages. open() builds the screen from that intent, and setOnline from AppTest changes the
 * connectivity the screen sees before it loads.
 */
package lantevik.hd.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.ad.africandresses.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import lantevik.hd.wallpaper.activity.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web page: title, the page loaded in the WebView, links and back, the offline retry. */
public class WebPageTest extends AppTest {

	private static final String TERMS = "https://www.wallpapers.example/app/terms.php";

	private static WebActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("web_url", TERMS)
				.putExtra("page_title", "Terms and Conditions");
		return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
	}


	/** The toolbar's navigation (up) button. */
	private static View navigationButton(WebActivity activity) {
		Toolbar toolbar = activity.findViewById(com.wortise.ads.R.id.toolbar);
		// The up button has no id of its own, so it is found as the toolbar's ImageButton child.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				return toolbar.getChildAt(i);
			}
		}
		throw new AssertionError("no navigation button");
	}

	@Test
	public void pageShowsTitleLoadsUrlAndGoesBackThroughItsHistory() {
		WebActivity activity = open();
		assertTrue(screen(activity).contains("Terms and Conditions"));
		ShadowWebView web = shadowOf(activity.webView);
		assertEquals(TERMS, web.getLastLoadedUrl());

		// A link stays inside the page's WebView.
		String link = "https://www.wallpapers.example/app/contact.php";
		// A true result means the WebView takes the link; the client also loads it, as the last
		// loaded URL shows.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, link));
		assertEquals(link, web.getLastLoadedUrl());

		// Back goes back in the page's history while there is one, then closes the screen.
		web.pushEntryToHistory(TERMS);
		web.pushEntryToHistory(link);
		activity.onBackPressed();
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// The toolbar's up button closes the screen even while there is history left.
		navigationButton(activity).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlinePageOffersRetry() {
		setOnline(false);
		WebActivity activity = open();
		WebView webView = activity.webView;
		assertEquals(View.GONE, webView.getVisibility());
		assertTrue(screen(activity).contains(activity.getString(R.string.err_internet_not_connected)));

		setOnline(true);
		// Once back online, the retry loads the URL and swaps the empty view for the WebView.
		activity.findViewById(R.id.ll_empty_try).performClick();
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals(View.GONE, activity.emptyContainer.getVisibility());
		assertEquals(TERMS, shadowOf(webView).getLastLoadedUrl());
	}
}
