/*
 * Loads every requested URL in the same WebView; returning true stops the default handling.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
