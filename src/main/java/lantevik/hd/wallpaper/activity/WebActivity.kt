/*
 * Shows a web page whose URL and title arrive as intent extras, in a JavaScript-enabled WebView
 * under a toolbar with an up button. loadContent shows the page when the network is available and
 * otherwise swaps in an inline empty view with a retry control. The toolbar home item steps back
 * through WebView history via goBackOrFinish, and system back presses go to backCallback.
 */
package lantevik.hd.wallpaper.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.listeners.WebBackCallback
import androidx.nemosofts.AppCompatActivity
import app.listeners.UrlOverrideWebClient
import app.listeners.WebNavClickListener
import com.ad.africandresses.R
import app.listeners.PageProgressClient
import com.android.billingclient.api.r_2
import app.utils.ApiClient
import java.util.Objects

class WebActivity : AppCompatActivity() {

    lateinit var networkHelper      : ApiClient
    lateinit var emptyContainer     : FrameLayout
    lateinit var webView            : WebView
    /**
     * Overwritten in onCreate by the web_url extra, which is null when absent; loadContent then
     * throws NullPointerException from requireNonNull.
     */
    var          webUrl             : String? = ""

    public override val layoutId: Int
        get() = R.layout.activity_web

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        r_2.F(this)
        r_2.G(this)

        val intent   = intent
        webUrl              = intent.getStringExtra("web_url")
        val pageTitle       = intent.getStringExtra("page_title")

        val toolbar: Toolbar = findViewById(com.wortise.ads.R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        toolbar.setNavigationOnClickListener(WebNavClickListener(this, 0))

        setTitle(pageTitle)

        networkHelper = ApiClient(this)
        val pbWeb = findViewById<ProgressBar>(R.id.pb_web)
        emptyContainer      = findViewById(R.id.fl_empty)
        webView = findViewById(R.id.web)

        webView.webViewClient = UrlOverrideWebClient()
        webView.webChromeClient = PageProgressClient(pbWeb, 1)
        webView.settings.javaScriptEnabled = true

        loadContent()

        val adContainer = findViewById<LinearLayout>(R.id.ll_adView)
        ApiClient(this).showBannerAd(adContainer, "")

        onBackPressedDispatcher.addCallback(this, backCallback)
        backCallback.isEnabled = true
    }

    /**
     * Property initializers run at construction, so this callback already exists when onCreate
     * registers it, even though it is declared after onCreate.
     */
    val backCallback = WebBackCallback(this, 2)

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goBackOrFinish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The isInitialized check covers calls made before onCreate assigned webView; without it,
     * reading webView would throw instead of finishing.
     */
    fun goBackOrFinish() {
        if (::webView.isInitialized) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Called from onCreate and can be called again to retry. Each offline call clears
     * emptyContainer first, so repeated retries never stack several empty views.
     */
    fun loadContent() {
        if (networkHelper.isNetworkAvailable()) {
            webView.visibility = View.VISIBLE
            webView.loadUrl(Objects.requireNonNull(webUrl)!!)
            emptyContainer.visibility = View.GONE
        } else {
            webView.visibility = View.GONE
            emptyContainer.visibility = View.VISIBLE
            emptyContainer.removeAllViews()

            val mInflater = (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val mContentView = mInflater.inflate(R.layout.row_empty, null)

            (mContentView.findViewById<View>(R.id.tv_empty_msg) as TextView).text =
                getString(R.string.err_internet_not_connected)
            // The retry row gets WebNavClickListener with code 1, while the toolbar navigation
            // uses code 0.
            mContentView.findViewById<View>(R.id.ll_empty_try)!!.setOnClickListener(
                WebNavClickListener(this, 1)
            )

            emptyContainer.addView(mContentView)
        }
    }

    companion object {
        const val DEFAULT_VALUE         = 0
    }
}
