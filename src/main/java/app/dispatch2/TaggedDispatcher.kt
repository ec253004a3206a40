/*
 * Implements many unrelated callback interfaces in one class, such as profile request results,
 * paged GIF loading, tab clicks, cascading-menu hover timing, ad events, in-app message timers,
 * template lookup and font provider queries. The constructor picks the integer `kind` and the
 * `target` object that a callback works on. Most callbacks cast `target` to one fixed type. An
 * instance must therefore be built with the constructor that matches the callbacks it will
 * receive; otherwise the cast throws ClassCastException. `onResult` and `onStart` branch on
 * `kind`, while the other callbacks ignore it.
 */
package app.dispatch2

import android.app.ProgressDialog
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.m2_2
import androidx.fragment.app.FragmentActivity
import androidx.nemosofts.AppCompatActivity
import androidx.work.impl.WorkDatabase

import com.ad.africandresses.R
import com.adcolony.sdk.g3_2
import com.adcolony.sdk.z0_2
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.yandex.mobile.ads.impl.qg2

import app.utils.DialogHelper
import inappevents.DismissType
import listeners.MessageReadCallback

import java.io.FileInputStream
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import lantevik.hd.wallpaper.activity.ProfileActivity
import lantevik.hd.wallpaper.activity.ProfileEditActivity

import org.json.JSONObject

import app.adapters.WallpaperAdapter
import adcache.AdCache
import adload.AdLoadListener
import adload.AdSlot
import adunits.LoadedAd
import workdb.CallbackAdapter
import callbacks.TaggedRequest
import constants.ClassLiteral
import diagnostics.DebugLog
import dispatch.ArrayVisitorHolder
import dispatch.TaggedHolder
import encoding.TextCharsets
import environment.ParsingEnvironment
import fontprovider.ProviderQuery
import app.gifs.GifItemListener
import app.gifs.GifListFragment
import app.utils.ApiClient
import app.utils.UserSession
import inappcallbacks.DisplayCallbacksImpl
import inappdisplay.DismissTimerCallback
import inappsupport.Logging
import inappsupport.TimerCallback
import insets.InsetsHolder
import callbacks.ResponseHandler
import callbacks.ResultCallback as ResultListener
import menus.CascadingPopup
import menus.MenuEntry
import menus.MenuModel
import menus.ShownMenuInfo
import app.items.WallpaperItem
import config.AppConfig
import streams.StreamReader
import symbols.SymbolId
import symbols.SymbolName
import tabbinding.TabEntry
import tabbinding.TabsController
import tabs.OnTabSelectedListener
import tabs.Tab
import tabs.TabTitlesView
import templatecache.CachingTemplateProvider
import templateprovider.TemplateProvider
import templates.Template
import textviews.TextViewWrapper
import viewcallbacks.ResultCallback
import visitors.AnnotationVisitor
import visitors.ArrayValueVisitor
import divview.RootView

class TaggedDispatcher : PAGNativeAdInteractionListener, AdLoadListener, AnnotationVisitor, TimerCallback, ResultListener,
        androidx.viewpager.widget.j, OnTabSelectedListener, m2_2, ProviderQuery, TemplateProvider, ResponseHandler {

    // Selects which of the shared callback behaviours applies
    @JvmField
    val kind: Int

    /**
     * The object each callback acts on. Its runtime type must match what the invoked callback
     * casts it to, for example ContentProviderClient for `query` and `close`, or CascadingPopup
     * for `e` and `m`.
     */
    @JvmField
    var target: Any? = null

    /**
     * Only `kind` is set, so `target` stays null until a caller assigns it through the public
     * field.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 20 leaves `target` null. Every other kind gets an empty WeakHashMap, whose entries
     * disappear once their keys are no longer strongly referenced elsewhere.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            20 -> null
            else -> WeakHashMap<Any, Any>()
        }
    }

    /**
     * The provider becomes `target`, and `get` later reads its `cache` for template lookups.
     */
    constructor(provider: CachingTemplateProvider, environment: ParsingEnvironment) {
        kind = 22
        target = provider
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 11
        target = workDatabase
    }

    constructor(view: View) {
        kind = 26
        target = createViewTarget(view)
    }

    /**
     * The GestureDetector is built here so that its listener callbacks run on the given handler's
     * thread.
     */
    constructor(context: Context, listener: GestureDetector.SimpleOnGestureListener, handler: Handler) {
        kind = 25
        target = GestureDetector(context, listener, handler)
    }

    constructor(view: TextView) {
        kind = 15
        target = TextViewWrapper(view)
    }

    constructor(stream: FileInputStream) {
        kind = 4
        target = StreamReader(stream, TextCharsets.standard)
    }

    /**
     * Gives an unbounded cached pool. With zero core threads and a SynchronousQueue, each task
     * goes straight to an idle thread or to a newly created one, and idle threads end after 60
     * seconds.
     */
    constructor(threadFactory: qg2) {
        kind = 3
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(context: Context, uri: Uri) {
        kind = 18
        // The unstable client can be null when no provider matches the URI. `query` then returns
        // null and `close` does nothing.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * On Android R (API 30) and above, the view is wrapped in an InsetsHolder with `targetView`
     * set. Older versions use a TaggedHolder. Both use the tag 25.
     */
    private fun createViewTarget(view: View): Any {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsHolder(view, 25).apply { targetView = view }
        } else {
            TaggedHolder(view, 25)
        }
    }

    override fun visitEnum(f1: SymbolName, f2: SymbolId, f3: SymbolName) {
    }

    override fun visitClassLiteral(f1: SymbolName, f2: ClassLiteral) {
    }

    /**
     * Handles a finished server request for kinds 9, 10 and the default g3_2 dialog. Each branch
     * first ends the progress UI that `onStart` showed and then reacts to the outcome.
     */
    override fun onResult(isSuccess: String?, message: String?, msg: String?) {
        when (kind) {
            9 -> {
                val instance = target as ProfileActivity
                instance.progressDialog.dismiss()
                // Success is the exact string "1"; any other value, null included, shows the
                // not-connected message.
                if (isSuccess == "1") {
                    instance.apiClient.execute()
                } else {
                    DialogHelper.showMessage(instance, instance.getString(R.string.err_server_not_connected))
                }
            }
            10 -> {
                val instance = target as ProfileEditActivity
                instance.progressDialog.dismiss()
                if (isSuccess == "1") {
                    // Sets the global flag and clears `imagePath`, so the same image is not sent
                    // again on the next update.
                    AppConfig.profileUpdated = true
                    instance.imagePath = ""
                    Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show()
                } else {
                    DialogHelper.showMessage(instance, instance.getString(R.string.err_server_not_connected))
                }
            }
            else -> {
                val success = isSuccess == "1"
                val instance = target as g3_2
                if (success) {
                    // On success a toast appears only when `message` is also "1"; otherwise the
                    // dialog closes silently.
                    if (message == "1") {
                        Toast.makeText((instance.d as AppCompatActivity), msg, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    var acts = instance.d as AppCompatActivity
                    Toast.makeText(acts, acts.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show()
                }
                // Runs on both success and failure, so the dialog always closes.
                instance.dismiss()
            }
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: Array<out String>?): Cursor? {
        // Returns null at once when the unstable client could not be acquired.
        val contentProviderClient = target as ContentProviderClient? ?: return null
        return try {
            // Binds the `selection` array into the fixed clause "query = ?". A RemoteException
            // from the provider is logged, and null is returned instead of being thrown.
            contentProviderClient.query(uri, projection, "query = ?", selection, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * Runs the action bound to a tab when that tab is tapped again. It needs a tab host and a
     * TabEntry at the tab's position that has an action.
     */
    override fun onTabReselected(behavior: Tab) {
        val instance = target as TabTitlesView
        if (instance.tabHost == null) {
            return
        }
        val position = behavior.position
        instance.tabItems?.let {
            val entry = it[position] as TabEntry?
            val action = if (entry == null) null else entry.source.action
            if (action != null) {
                val actionBinder = ((instance.tabHost as TaggedHolder).target as TabsController).actionBinder
                if (action.logId != null) {
                    // the log level is read but not used here
                    DebugLog.level
                }
                val bindingContext = actionBinder.bindingContext
                val divView = bindingContext.view
                val rootView = divView as? RootView
                val actionHandler = rootView?.getActionHandler()
                val dispatcher = actionBinder.dispatcher
                val resolver = bindingContext.resolver
                // The action's `isEnabled` expression is evaluated with the binding resolver, and
                // the action is sent as a "click" only when it yields true.
                if (action.isEnabled.evaluate(resolver) as Boolean) {
                    dispatcher.handleAction(divView, resolver, action, "click", null, actionHandler)
                }
            }
        }
    }

    /**
     * Releases the provider client acquired in the Uri constructor. A null target skips the
     * release.
     */
    override fun close() {
        target?.let {
            val contentProviderClient = it as ContentProviderClient
            contentProviderClient.release()
        }
    }

    /**
     * The view is hidden only if it is still attached to a parent. The callback receives 0 in
     * either case.
     */
    fun hideView(button: View) {
        if (button.parent != null) {
            button.visibility = View.GONE
        }
        val instance = target as ResultCallback
        instance.onResult(0)
    }

    /**
     * Cancels the delayed hover action that `m` posted with this same menu as its token.
     */
    override fun e(token: MenuModel, r: MenuEntry) {
        val popup = target as CascadingPopup
        popup.hoverHandler.removeCallbacksAndMessages(token)
    }

    override fun resolve(s: String, jsonObject: JSONObject): Template? {
        return kotlin.jvm.internal.k_2.a(this, s, jsonObject)
    }

    override fun get(key: String): Template? {
        val instance = target as CachingTemplateProvider
        // A missing key yields null, and so does a value that is not a Template.
        return (instance.cache.getOrDefault(key, null) as Template?)?.let {
            return it
        }
    }

    /**
     * Receives one page of GIF results. Unauthorized (-1 total), an empty first page, server
     * failure and normal data each update the fragment differently. Nothing happens once the
     * fragment is detached from its activity.
     */
    override fun onEnd(isSuccess: String?, totalCount: String?, st: String?, arrPost: ArrayList<*>?) {
        val instance = target as GifListFragment
        if (instance.activity != null) {
            val success = isSuccess == "1"
            if (success) {
                // A total count of "-1" signals unauthorized access and shows a message dialog
                // instead of data.
                if (totalCount == "-1") {
                    com.bumptech.glide.d_2.showMessageDialog(instance.requireActivity(), instance.getString(R.string.err_unauthorized_access), st, MessageReadCallback(1))
                } else {
                    if (arrPost!!.isEmpty()) {
                        instance.firstLoad = true
                        instance.emptyMessage = instance.getString(R.string.err_no_data_found)
                        instance.showEmptyState()
                    } else {
                        for (i in arrPost.indices) {
                            instance.items.add(arrPost[i] as WallpaperItem?)
                            if (ApiClient.isEnabled(instance.requireContext(), "post_native")) {
                                // a null entry marks a native ad slot
                                val nativePos = instance.items.lastIndexOf(null)
                                val datalength = instance.items.size - (nativePos + 1)
                                if (datalength % instance.spanCount == 0) {
                                    instance.items.add(null)
                                }
                            }
                        }
                        // The page number advances only when data arrived, so an empty or failed
                        // page is requested again next time.
                        instance.page++
                        if (false == instance.pendingLoad) {
                            val activity: FragmentActivity = instance.activity!!
                            val items = instance.items
                            val clickListener = GifItemListener(instance)
                            val postAdapter = WallpaperAdapter()
                            postAdapter.adsEnabled = false
                            postAdapter.nativeAds = ArrayList()
                            postAdapter.wallpapers = items as ArrayList<WallpaperItem>
                            postAdapter.activity = activity
                            postAdapter.apiClient = ApiClient(activity)
                            postAdapter.userSession = UserSession(activity as Context)
                            postAdapter.adHelper = clickListener
                            androidx.appcompat.app.a_2.gridCellSize(3, activity)
                            // `&&` binds tighter than `||`, so AdMob always loads ads while Meta
                            // needs at least 10 items. For example, with "meta" and 8 items no ad
                            // is requested.
                            if (ApiClient.isEnabled(activity, "post_native")
                                    && (AppConfig.adNetwork == "admob" || AppConfig.adNetwork == "meta" && items.size >= 10)) {
                                val builder = AdLoader.Builder(activity, AppConfig.nativeAdUnitId)
                                val bundle = Bundle()
                                // Meta requests carry an empty AdMob bundle plus the mediation bundle
                                val request = if (AppConfig.adNetwork == "admob") {
                                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
                                } else {
                                    AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, bundle).build()
                                }
                                // Requests up to 5 native ads and hands each loaded ad to the
                                // adapter through a CallbackAdapter of kind 29.
                                builder.forNativeAd(CallbackAdapter(postAdapter, 29)).build().loadAds(request, 5)
                            }
                            instance.adapter = postAdapter
                            instance.recyclerView.adapter = postAdapter
                            instance.recyclerView.scheduleLayoutAnimation()
                            instance.showEmptyState()
                        } else {
                            instance.adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                instance.emptyMessage = instance.getString(R.string.err_server_not_connected)
                instance.showEmptyState()
            }
            // Reached on every path while the fragment is attached. A detached fragment keeps the
            // `loading` state that `onStart` set.
            instance.loading = false
        }
    }

    /**
     * Moves the controller's pager to the selected tab's position. Nothing happens without a tab
     * host.
     */
    override fun onTabSelected(behavior: Tab) {
        val instance = target as TabTitlesView
        instance.tabHost?.let {
            val itemPos = behavior.position
            val cardsDelegate = (it as TaggedHolder).target as TabsController
            cardsDelegate.pager.setCurrentItem(itemPos)
        }
    }

    override fun visitEnd() {
    }

    /**
     * Only the array member named "b" gets a visitor; null is returned for all other arrays.
     */
    override fun visitArray(bid: SymbolName): ArrayValueVisitor? {
        if ("b" == bid.asString()) {
            return ArrayVisitorHolder(this, 2)
        }
        return null
    }

    /**
     * Runs when the pointer hovers over an entry of a shown menu. It clears every pending hover
     * action and, if the hovered menu is shown, schedules the follow-up for the next shown menu.
     */
    override fun m(token: MenuModel, r: MenuEntry) {
        val popup = target as CascadingPopup
        popup.hoverHandler.removeCallbacksAndMessages(null)
        val shownMenus = popup.shownMenus
        val size = shownMenus.size
        var index = 0
        // Linear search for the shown menu whose `menu` is the same object as `token`. When the
        // loop ends without a match, `index` becomes -1.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (token === (shownMenus[index] as ShownMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The entry after the hovered menu becomes `nextInfo`. It is null when the hovered menu is
        // the last one shown.
        index++
        val nextInfo = if (index < shownMenus.size) shownMenus[index] as ShownMenuInfo else null
        // the following menu is handled 200 ms after the hover
        val hoverAction = z0_2(this, nextInfo, r, token, 8)
        val uptime = SystemClock.uptimeMillis() + 200L
        // Posting with `token` as the message token lets `e` cancel exactly this action for the
        // same menu.
        popup.hoverHandler.postAtTime(hoverAction, token, uptime)
    }

    override fun visitAnnotation(uid: SymbolId, bid: SymbolName): AnnotationVisitor? {
        // Returns null for every nested annotation.
        return null
    }

    override fun onAdClicked() {
        // Reports a click to the bridge's ad callback when one is set. If none is set, the click
        // is dropped.
        var logger = target as NativeAdBridge
        logger.adCallback?.reportAdClicked()
    }

    override fun onAdDismissed() {
    }

    override fun onAdLoaded() {
        val instance = target as TaggedRequest
        (instance.adCache as AdCache).loaded.put((instance.adRequest as AdSlot).id, instance.loadedAd as LoadedAd)
    }

    override fun onAdShowed() {
        // Reports an impression to the bridge's ad callback if one is set.
        var logger = target as NativeAdBridge
        logger.adCallback?.reportAdImpression()
    }

    /**
     * Runs when the auto-dismiss timer of an in-app message ends.
     */
    override fun onFinish() {
        val instance = target as DismissTimerCallback
        instance.display.apply {
            // Listeners hear of an AUTO dismissal only while a message is actually shown. They
            // must be told before `displayCallbacks` is cleared below, or the notice would be
            // lost.
            if (shownMessage != null) {
                val analyticsEventLogger = displayCallbacks
                (analyticsEventLogger as DisplayCallbacksImpl?)?.messageDismissed(DismissType.AUTO)
            }
            Logging.logd("Dismissing fiam")
            removeDisplayedView(instance.host)
            shownMessage = null
            displayCallbacks = null
        }
    }

    /**
     * Shows the progress UI for a starting request, with the same kind split that `onResult` later
     * uses to hide it.
     */
    override fun onStart() {
        when (this.kind) {
            9 -> {
                val instance = this.target as ProfileActivity
                instance.progressDialog.show()
            }
            10 -> {
                val instance = this.target as ProfileEditActivity
                instance.progressDialog.show()
            }
            19 -> {
                ((this.target as g3_2).e as ProgressDialog).show()
            }
            else -> {
                val instance = target as GifListFragment
                instance.loading = true
                // The loading spinner replaces the empty layout only for the first page. Later
                // pages keep the list visible.
                if (instance.items.isEmpty()) {
                    instance.emptyLayout.visibility = View.GONE
                    instance.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun visit(f1: SymbolName, f2: Any?) {
    }
}
