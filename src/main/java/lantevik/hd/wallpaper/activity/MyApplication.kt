/*
 * Sets up process-wide services at startup and decides when app-open ads are shown.
 * attachBaseContext installs secondary dex files. onCreate then writes default preferences,
 * registers lifecycle callbacks, builds the ad manager and subscription session, seeds the
 * database, starts the push and API clients and picks a theme page. Activity callbacks track
 * currentActivity, and the process onStart callback hands it to the ad manager.
 */
package lantevik.hd.wallpaper.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.nemosofts.theme.ThemeEngine
import com.ad.africandresses.R
import com.google.firebase.analytics.FirebaseAnalytics
import ads.AdLoadState
import config.AppConfig
import database.LocalDatabase
import push.OneSignalHolder
import security.Encryption
import support.MultiDexSupport
import app.utils.ApiClient
import app.utils.UserSession
import java.io.File

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Latest activity seen by onActivityStarted while no ad was showing; null until the first
     * activity starts.
     */
    var currentActivity: Activity? = null
    /**
     * Assigned in onCreate; the activity and process callbacks read it, which works because they
     * fire only after onCreate returns.
     */
    lateinit var adManager            : AdLoadState
    var subscriptionPrefs             : UserSession? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installs the secondary dex files when the VM lacks native multidex support
        Log.i("MultiDex", "Installing application")
        if (MultiDexSupport.vmHasMultidexSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                var applicationInfo: ApplicationInfo?
                try {
                    // A test Context may throw here; that case becomes a null ApplicationInfo and
                    // skips the install instead of failing startup.
                    applicationInfo = getApplicationInfo()
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    applicationInfo = null
                }
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    return
                }
                MultiDexSupport.install(this, File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Any other failure aborts startup with a RuntimeException carrying only the
                // message; the original exception is only logged.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }
    /**
     * Shows the launch ad only when ads are enabled, a session exists, and the user is
     * unsubscribed or has isAds set. For example, isSubscribed=true with isAds=false skips the ad,
     * while isSubscribed=true with no isAds key shows it because isAds defaults to true.
     */
    fun showAd(activity: LauncherActivity) {
        if (AppConfig.ADS_ENABLE && subscriptionPrefs != null) {
            if (!(subscriptionPrefs!!.prefs as SharedPreferences).getBoolean("isSubscribed", false)
                || (subscriptionPrefs!!.prefs as SharedPreferences).getBoolean("isAds", true)) {
                adManager.showLaunchAd(activity)
            }
        }
    }

    /**
     * Runs the superclass onCreate, which onCreate does not call itself. On the first run it then
     * stores default product and application ids, and flipping is_default_data (default true) to
     * false keeps later launches from rewriting them. Exceptions are printed and ignored so
     * startup goes on.
     */
    private fun setupDefaultProduct() {
        super<Application>.onCreate()
        try {
            val prefs = getSharedPreferences(getString(R.string.envato_market), MODE_PRIVATE)
            if (prefs.getBoolean(getString(R.string.is_default_data), true)) {
                prefs.edit().apply {
                    putString(getString(R.string.default_product_id), "26641225")
                    putString(getString(R.string.default_application_id), "com.ad.africandresses")
                    putBoolean(getString(R.string.is_default_data), false)
                    apply()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        setupDefaultProduct()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        val adContext = getApplicationContext()
        adManager = AdLoadState().apply {
            appOpenAd = null
            loadCallback = null
            isLoading = false
            isShowing = false
            loadTime = 0L
            context = adContext
        }
        subscriptionPrefs = UserSession(getApplicationContext())
        FirebaseAnalytics.getInstance(getApplicationContext())

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        // Seeding runs only after onCreate has been applied to the writable database.
        LocalDatabase(getApplicationContext()).also { db ->
            db.onCreate(db.getWritableDatabase())
            db.seedDefaults()
        }

        val appId = getString(R.string.onesignal_app_id)
        OneSignalHolder.oneSignal.value.initWithContext(this, appId)

        ApiClient(getApplicationContext()).initialize()

        try {
            val settingsContext = getApplicationContext()
            Encryption(settingsContext)
            // The edit() result is discarded and firstopen is not written here, so this block
            // repeats on each launch while firstopen reads true, which is its default.
            val sharedPreferences = settingsContext.getSharedPreferences("setting_app", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            if (sharedPreferences.getBoolean("firstopen", true)) {
                val themEngine = ThemeEngine(getApplicationContext())
                // Light system mode selects page 0 with dark mode off, and night mode selects page
                // 2 with dark mode on. An undefined mode changes nothing, and each write is
                // skipped when the page already matches.
                when (getResources().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        if (themEngine.getThemePage() != 0) {
                            themEngine.setThemeMode(false)
                            themEngine.setThemePage(0)
                        }
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        if (themEngine.getThemePage() != 2) {
                            themEngine.setThemeMode(true)
                            themEngine.setThemePage(2)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // While an ad is on screen the started activity is not recorded, so currentActivity keeps
        // the one from before the ad.
        if (!adManager.isShowing) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onCreate(owner: LifecycleOwner) {}
    /**
     * Runs when the process comes to the foreground. It applies the same subscription test as
     * showAd, but only while ADS_SHOWN is false, and it may pass a null currentActivity.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (AppConfig.ADS_ENABLE && !AppConfig.ADS_SHOWN) {
            if (!(subscriptionPrefs!!.prefs as SharedPreferences).getBoolean("isSubscribed", false)
                || (subscriptionPrefs!!.prefs as SharedPreferences).getBoolean("isAds", true)) {
                adManager.showAd(currentActivity)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
