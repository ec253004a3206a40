/*
 * Routes many unrelated callback interfaces through one class whose integer kind, fixed at
 * construction, decides how each callback treats the untyped target field. Constructors either
 * take the target directly or build it for the kind: a node provider for 23, a HashMap for 28, a
 * LinkedHashSet for other int-only kinds, an insets controller, a content builder, or a type list.
 * Network screens pair onStart, which raises a loading flag and shows progress, with onEnd,
 * onResult or setOtp, which clear it and render data or an error. Every method casts target to the
 * class its kind expects, so calling a method meant for another kind fails with
 * ClassCastException.
 */
package app.callback

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderLegacy
import workdb.CallbackAdapter
import app.adapters.WallpaperNativeAdAdapter
import android.content.ClipData
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.widget.q3_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager.widget.ViewPager
import builtins.BuiltInsCustomizer
import com.ad.africandresses.R
import com.bumptech.glide.d_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.yandex.mobile.ads.impl.si2
import connection.NetworkRoute
import descriptors.ClassDeclaration
import di.CachedProvider
import factories.ServiceFactory
import app.wallpaper.ui.MostViewedFragment
import app.wallpaper.ui.FavoritesItemListener
import app.wallpaper.ui.FavoritesFragment
import collect.IterableSource
import app.wallpaper.ui.MostViewedItemListener
import injection.ComponentDependencies
import injection.DependencyProvider
import listeners.MessageReadCallback
import app.items.WallpaperItem
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.Serializable
import java.nio.channels.FileChannel
import keyboard.KeyboardController
import app.listeners.PostItemListener
import loading.ClassLoaders
import metadata.ProtoType
import metadata.ProtoTypeTable
import names.ClassIdentifier
import lantevik.hd.wallpaper.activity.ForgotPasswordActivity
import lantevik.hd.wallpaper.activity.GIFDetailsActivity
import lantevik.hd.wallpaper.activity.LauncherActivity
import lantevik.hd.wallpaper.activity.PostIDActivity
import lantevik.hd.wallpaper.activity.SignInActivity
import org.chromium.net.c_2
import platform.PlatformContentInfo
import profile.InstallDiagnosticsCallback
import protobuf.MessageNotInitializedException
import providers.ValueProvider
import reflection.KotlinClassReader
import responses.ItemsCallback
import responses.LoginCallback
import callbacks.ResponseHandler
import callbacks.ResultCallback
import results.FinderResult
import rewards.RewardedAdHelper
import config.AppConfig
import tabs.TabItem
import tabs.TabSelectionListener
import app.tasks.ApiTask
import types.TypeReference
import app.utils.DialogHelper
import app.utils.ApiClient
import versions.MetadataVersion
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoWrapper
import viewcompat.InsetsControllerImpl20
import viewcompat.InsetsControllerImpl26
import viewcompat.InsetsControllerImpl30

// One implementation shared by many callbacks; the behaviour is selected by kind.
class ResponseCallback : OnUserEarnedRewardListener, InstallDiagnosticsCallback,
    ResponseHandler, LoginCallback, ResultCallback, ItemsCallback, TabSelectionListener, IterableSource,
    c_2, ContentInfoBuilder {

    /**
     * Set once by every constructor. The when blocks in onResult, onEnd and onStart compare it
     * against fixed values, and any unlisted value falls to their else branch.
     */
    val kind: Int
    /**
     * The real class of this value depends on kind. It stays null only after the (Int, Boolean)
     * constructor. buildComponent is the one method that checks it for null before use.
     */
    @JvmField var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 23 gets a node provider that holds this instance, and kind 28 a HashMap. Every
        // other kind gets an empty LinkedHashSet, which markConnected removes routes from.
        when (kind) {
            // Both providers wrap this object, and its createNodeInfo, findFocus and performAction
            // return null or false.
            23 -> target = if (Build.VERSION.SDK_INT >= 26) {// Android 8
                NodeProviderApi26(this)
            } else {
                NodeProviderLegacy(this)
            }
            28 -> {
                target = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
            else -> target = LinkedHashSet<Any?>()
        }
    }

    /**
     * Used when the caller already owns the object a kind acts on, such as an activity, fragment,
     * File, ClassLoader, ViewPager or ComponentDependencies. Nothing checks that the object
     * matches the kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The Boolean is ignored and target is left null.
     */
    constructor(kind: Int, b: Boolean) {
        this.kind = kind
    }

    /**
     * Fixes kind at 20. The ContentInfoBuilder methods below cast target to ContentInfo.Builder.
     */
    constructor(data: ClipData, sourceInt: Int) {
        this.kind = 20
        target = si2.f(data, sourceInt)
    }

    /**
     * Fixes kind at 22 and picks an insets controller by API level. Each controller wraps a
     * KeyboardController built on the given view.
     */
    constructor(w: Window, v: View) {
        this.kind = 22
        val insetsController = KeyboardController(v)
        // API 30 and up use the window's own insets controller and also store the window on the
        // wrapper. API 26 to 29 and older releases receive the window itself.
        target = if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl30(w.insetsController, insetsController)
                .also { it.window = w }
        } else if (Build.VERSION.SDK_INT >= 26) {
            InsetsControllerImpl26(w, insetsController)
        } else {
            InsetsControllerImpl20(w, insetsController)
        }
    }

    /**
     * Fixes kind at 3 and stores the list that getType indexes.
     */
    constructor(typeTable: ProtoTypeTable) {
        this.kind = 3

        var types: List<*> = typeTable.typeList
        // Bit 1 of bitField says firstNullable is present. Without it, the type list is stored
        // exactly as read.
        if ((typeTable.bitField and 1) == 1) {
            val firstNotDefined = typeTable.firstNullable
            // Every type from firstNotDefined on is rebuilt as nullable.
            types = types.mapIndexed { index, item ->
                var type = item as ProtoType
                // With firstNullable 2 and four types, indices 0 and 1 pass through unchanged and
                // indices 2 and 3 are rebuilt. A firstNullable at or past the list size changes
                // nothing.
                if (index >= firstNotDefined) {
                    val builder = ProtoType.newBuilder(type)
                    // Bit 2 is raised together with nullable = true, keeping the two in step on
                    // every rebuilt type.
                    builder.bitField = builder.bitField or 2
                    builder.nullable = true
                    type = builder.buildPartial()
                    // buildPartial skips the required-field check, so the check is done here. A
                    // copy with missing required fields aborts the whole constructor with
                    // MessageNotInitializedException.
                    if (!type.isInitialized()) {
                        throw MessageNotInitializedException()
                    }
                }
                type
            }
        }
        target = types
    }

    /**
     * Handles a plain status reply. w equal to "1" means the server answered, desc carries a
     * result code, and owner holds the message text shown to the user.
     */
    override fun onResult(w: String, desc: String, owner: String) {
        when (kind) {
            4 -> {
                val context = target as ForgotPasswordActivity
                // The dialog that onStart showed for kind 4 is dismissed before either outcome is
                // shown.
                context.progressDialog.dismiss()
                // Any w other than "1" is reported as a lost server connection.
                if (w == "1") {
                    d_2.showMessageDialog(context, context.getString(com.wortise.ads.R.string.app_name), owner, CallbackAdapter(this, 24))
                    Toast.makeText(context, owner, Toast.LENGTH_SHORT).show()
                } else {
                    DialogHelper.showMessage(context, context.getString(R.string.err_server_not_connected))
                }
            }
            else -> {
                // Every kind other than 4 expects a LauncherActivity here, the same activity whose
                // progress bar onStart shows under kind 6.
                val context = target as LauncherActivity
                context.progressBar.visibility = View.GONE
                if (w == "1") {
                    // desc "-1" or "-2" stops startup and shows the server's message. Any other
                    // code lets startup continue.
                    if (desc == "-1" || desc == "-2") {
                        context.showErrorDialog(
                            context.getString(R.string.err_unauthorized_access),
                            owner
                        )
                    } else {
                        // The local database is prepared before ApiTask starts. The activity is
                        // passed to ApiTask as both context and listener.
                        context.localDatabase.prepare()
                        ApiTask(context, context).execute()
                    }
                } else {
                    context.showErrorDialog(
                        context.getString(R.string.err_server),
                        context.getString(R.string.err_server_not_connected)
                    )
                }
            }
        }
    }

    /**
     * Receives one page of items. w "1" means a reply arrived, desc "-1" means the request was
     * unauthorized, and an empty offerArray means there are no more pages.
     */
    override fun onEnd(w: String, desc: String, owner: String, offerArray: ArrayList<*>) {
        when (kind) {
            5 -> {
                val context = target as GIFDetailsActivity
                if (w == "1") {
                    if (desc != "-1") {
                        if (offerArray.isEmpty()) {
                            // Setting isOver stops further paging once a page comes back empty.
                            context.isOver = true
                        } else {
                            // The page counter advances only on a non-empty page. Items are
                            // appended to the shared AppConfig.gifItems list, and the pager
                            // adapter is then told about the change.
                            context.page++
                            (AppConfig.gifItems as MutableList<Any?>).addAll(offerArray)
                            context.pagerAdapter.notifyDataSetChanged()
                            context.showSnackBar(context.resources.getString(R.string.added), true)
                        }
                    } else {
                        d_2.showMessageDialog(context,
                            context.getString(R.string.err_unauthorized_access),
                            owner,
                            MessageReadCallback(1)
                        )
                    }
                }
                // Runs for every outcome, failed replies included, so the loading state set by
                // onStart is always cleared.
                context.notLoading = true
                context.findViewById<View>(R.id.pb_load).visibility = View.GONE
            }
            7 -> {
                val context = target as PostIDActivity
                if (w == "1") {
                    if (desc != "-1") {
                        if (offerArray.isEmpty()) {
                            context.finishedFlag = true
                            context.emptyMessage = context.getString(R.string.err_no_data_found)
                            context.updateEmptyView()
                        } else {
                            for (i in offerArray.indices) {
                                context.posts.add(offerArray[i] as WallpaperItem?)
                                // A null entry marks a native ad slot after every nativeInterval posts.
                                if (ApiClient.isEnabled(context, "post_native")) {
                                    // lastIndexOf returns -1 when no slot exists yet, so the count
                                    // covers the whole list. With columnCount 2, posts at indices
                                    // 0 and 1 give 2 % 2 == 0, so a null goes to index 2. The next
                                    // post gives 4 - 3 = 1, so no slot is added. The post after
                                    // that gives 2, and another null follows.
                                    val lastIndexOf = context.posts.lastIndexOf(null)
                                    if ((context.posts.size - (lastIndexOf + 1)) % context.columnCount == 0) {
                                        context.posts.add(null)
                                    }
                                }
                            }
                            // The page counter counts only pages that returned items.
                            context.page++
                            if (false == context.refreshFlag) {
                                // When refreshFlag is false, a new adapter over the same posts
                                // list replaces the old one and the list animates in. Otherwise
                                // the existing adapter is notified of the appended rows.
                                context.adapter = WallpaperNativeAdAdapter(context, context.posts as ArrayList<WallpaperItem>, PostItemListener(context))
                                context.recyclerView.adapter = context.adapter
                                context.recyclerView.scheduleLayoutAnimation()
                                context.updateEmptyView()
                            } else {
                                context.adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        d_2.showMessageDialog(context,
                            context.getString(R.string.err_unauthorized_access),
                            owner,
                            MessageReadCallback(1)
                        )
                    }
                } else {
                    // Without a reply the list is left as it is, and only the empty-state message
                    // changes.
                    context.emptyMessage = context.getString(R.string.err_server_not_connected)
                    context.updateEmptyView()
                }
                // Cleared on every path so the next page can be requested.
                context.loadingFlag = false
            }
            26 -> {
                val context = target as FavoritesFragment
                // For a detached fragment nothing below runs, so every field, isLoading included,
                // keeps its value.
                if (context.activity != null) {
                    if (w == "1") {
                        if (desc != "-1") {
                            if (offerArray.isEmpty()) {
                                context.isOver = true
                                context.errorMessage =
                                    context.getString(R.string.err_no_data_found)
                                context.updateEmptyState()
                            } else {
                                for (i in offerArray.indices) {
                                    context.posts.add(offerArray[i] as WallpaperItem?)
                                    // A null entry marks a native ad slot after every nativeInterval posts.
                                    if (ApiClient.isEnabled(context.requireContext(), "post_native")) {
                                        // Applies the same slot rule as the PostIDActivity branch,
                                        // counted over posts with this fragment's columnCount.
                                        val lastIndexOf = context.posts.lastIndexOf(null)
                                        if ((context.posts.size - (lastIndexOf + 1)) % context.columnCount == 0) {
                                            context.posts.add(null)
                                        }
                                    }
                                }
                                context.page++
                                if (false == context.adsLoaded) {
                                    // adsLoaded false means a first load, so a new
                                    // WallpaperNativeAdAdapter is created on the fragment's
                                    // activity. Otherwise the current adapter is only notified.
                                    context.adapter = WallpaperNativeAdAdapter(
                                        context.activity, context.posts as ArrayList<WallpaperItem>, FavoritesItemListener(context)
                                    )
                                    context.recyclerView.adapter = context.adapter
                                    context.recyclerView.scheduleLayoutAnimation()
                                    context.updateEmptyState()
                                } else {
                                    context.adapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            d_2.showMessageDialog(
                                context.requireActivity(),
                                context.getString(R.string.err_unauthorized_access),
                                owner,
                                MessageReadCallback(1)
                            )
                        }
                    } else {
                        context.errorMessage = context.getString(R.string.err_server_not_connected)
                        context.updateEmptyState()
                    }
                    // Reset only while the fragment is attached, after any outcome.
                    context.isLoading = false
                }
            }
            else -> {
                // Every kind not listed above expects a MostViewedFragment, matching the else
                // branch of onStart.
                val context = target as MostViewedFragment
                if (context.activity != null) {
                    if (w == "1") {
                        if (desc != "-1") {
                            if (offerArray.isEmpty()) {
                                context.isEndReached = true
                                context.errorMessage =
                                    context.getString(R.string.err_no_data_found)
                                context.updateEmptyState()
                            } else {
                                for (i in offerArray.indices) {
                                    context.items.add(offerArray[i] as WallpaperItem?)
                                    // A null entry marks a native ad slot after every nativeInterval posts.
                                    if (ApiClient.isEnabled(context.requireContext(), "post_native")) {
                                        // Counted over items rather than posts. Otherwise the rule
                                        // is the same as in the branches above.
                                        val lastIndexOf = context.items.lastIndexOf(null)
                                        if ((context.items.size - (lastIndexOf + 1)) % context.columnCount == 0) {
                                            context.items.add(null)
                                        }
                                    }
                                }
                                context.page++
                                if (false == context.isLoadingMore) {
                                    // isLoadingMore false selects a fresh adapter and layout
                                    // animation. True just notifies the current adapter.
                                    context.adapter = WallpaperNativeAdAdapter(
                                        context.activity, context.items as ArrayList<WallpaperItem>, MostViewedItemListener(context)
                                    )
                                    context.recyclerView.adapter = context.adapter
                                    context.recyclerView.scheduleLayoutAnimation()
                                    context.updateEmptyState()
                                } else {
                                    context.adapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            d_2.showMessageDialog(
                                context.requireActivity(),
                                context.getString(R.string.err_unauthorized_access),
                                owner,
                                MessageReadCallback(1)
                            )
                        }
                    } else {
                        context.errorMessage = context.getString(R.string.err_server_not_connected)
                        context.updateEmptyState()
                    }
                    // isColorFilterEnabled is the flag onStart raises for this kind, so clearing
                    // it here ends the load.
                    context.isColorFilterEnabled = false
                }
            }
        }
    }

    override fun setOtp(
        w: String,
        desc: String,
        owner: String,
        src: String,
        phash: String,
        rand: String,
        msg: String,
        status: String
    ) {
        // Only a SignInActivity target is accepted here, whatever the kind.
        val context = target as SignInActivity
        context.progressDialog.dismiss()
        if (w == "1") {
            // desc "1" is the only accepted login. Any other desc just shows the server message in
            // a toast.
            if (desc == "1") {
                // Stores the returned values together with the typed email and password, the
                // remember-me state and the login type "Normal".
                context.userPrefs.setLoginDetails(src, phash, msg, context.emailField.text.toString(), rand, status, "", context.rememberCheckBox.isChecked, context.passwordField.text.toString(), "Normal")
                // Each flag is written through its own editor fetch and apply(), which stores
                // asynchronously. All three writes follow setLoginDetails.
                val firstOpenEditor = context.userPrefs.editor as SharedPreferences.Editor
                firstOpenEditor.putBoolean("firstopen", false)
                firstOpenEditor.apply()
                val loggedEditor = context.userPrefs.editor as SharedPreferences.Editor
                loggedEditor.putBoolean("islogged", true)
                loggedEditor.apply()
                val autoLoginEditor = context.userPrefs.editor as SharedPreferences.Editor
                autoLoginEditor.putBoolean("autologin", true)
                autoLoginEditor.apply()
                Toast.makeText(context, owner, Toast.LENGTH_SHORT).show()
                // A sign-in opened from inside the app simply closes. Any other source opens the
                // main screen.
                if (context.fromSource == "app") {
                    context.finish()
                } else {
                    context.openMainActivity()
                }
            } else {
                Toast.makeText(context, owner, Toast.LENGTH_SHORT).show()
            }
        } else {
            DialogHelper.showMessage(context, context.getString(R.string.err_server_not_connected))
        }
    }

    /**
     * Maps the profile installer result code to a log label. Code 9 and any unknown code give an
     * empty label.
     */
    override fun onInstallResult(code: Int, data: Serializable?) {
        val resultMessage = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        when(code) {
            // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for these
            // codes data must be a Throwable or null. After logging, every code is passed on to
            // the receiver.
            6, 7, 8 -> {
                Log.e("ProfileInstaller", resultMessage, data as Throwable?)
            }
            else -> {
                Log.d("ProfileInstaller", resultMessage)
            }
        }

        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Does nothing. Only a tab selection moves the pager.
     */
    override fun onTabUnselected(tab: TabItem) {
    }

    /**
     * Only logs at debug level; no result code is forwarded.
     */
    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Lists the Java classes of a class's direct supertypes. Each supertype's declaration is
     * unwrapped to its original. Anything that is not a ClassDeclaration, or that task.toJavaClass
     * maps to null, is dropped by mapNotNull.
     */
    override fun then(node: Any?): Iterable<*> {
        val task = target as BuiltInsCustomizer
        val classDescriptor = node as ClassDeclaration

        return classDescriptor.getTypeConstructor().getSupertypes().mapNotNull {
            val clazz = (it as TypeReference).getConstructor().getDeclarationDescriptor()?.getOriginal() as? ClassDeclaration
            val scope = clazz?.let(task::toJavaClass)

            scope
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel {
        // Opens a new stream on every call. A missing or unreadable file throws
        // FileNotFoundException. Nothing here keeps the channel, so the caller must close it.
        return  FileInputStream(target as File).channel
    }

    override fun setExtras(extras: Bundle?) {
        si2.l(target as ContentInfo.Builder, extras)
    }

    override fun setImageUri(uri: Uri) {
        si2.k(target as ContentInfo.Builder, uri)
    }

    /**
     * Wraps the built platform ContentInfo first in PlatformContentInfo and then in
     * ContentInfoWrapper. The builder stays in target, so later setter calls act on the same
     * builder.
     */
    override fun build(): ContentInfoWrapper {
        return ContentInfoWrapper(PlatformContentInfo((target as ContentInfo.Builder).build()))
    }

    override fun setFlags(flags: Int) {
        si2.j(target as ContentInfo.Builder, flags)
    }

    /**
     * Keeps the ViewPager in step with tab taps by moving it to the tab's position.
     */
    override fun onTabSelected(mark: TabItem) {
        (target as ViewPager).currentItem = mark.position
    }

    /**
     * Always returns null, so this provider exposes no virtual nodes.
     */
    fun createNodeInfo(id: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Turns a class id into a binary class name and asks the stored ClassLoader for it. Package
     * "p.q" with relative name "Outer.Inner" gives "p.q.Outer$Inner". In the root package the
     * result is just "Outer$Inner".
     */
    fun findKotlinClass(
        classId: ClassIdentifier,
        jvmMetadataVersion: MetadataVersion
    ): FinderResult? {
        val normalizedClassNames = classId.getRelativeClassName().asString().replace('.', '$')
        val fqName = classId.getPackageName()
        val name = if (fqName.isRoot()) normalizedClassNames else "$fqName.$normalizedClassNames"
        // A null from tryLoadClass or from KotlinClassReader.read makes the whole lookup return
        // null instead of throwing.
        val loadedClass = ClassLoaders.tryLoadClass(target as ClassLoader, name)
        if (loadedClass != null) {
            val kotlinClass = KotlinClassReader.read(loadedClass)
            if (kotlinClass != null) {
                return FinderResult(kotlinClass, 25)
            }
        }
        return null
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list built by the ProtoTypeTable
     * constructor.
     */
    fun getType(index: Int): ProtoType {
        return (target as List<*>)[index] as ProtoType
    }

    /**
     * Always returns false, so no action on a virtual view is reported as handled.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Synchronized on this instance, so two markConnected calls never modify the set at once.
     * Removing a route that is not in the set does nothing.
     */
    @Synchronized
    fun markConnected(route: NetworkRoute) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Null dependencies fail fast with an IllegalStateException naming ComponentDependencies.
     */
    fun buildComponent(): q3_2 {
        val dependencies = target as ComponentDependencies?
        if (dependencies == null) {
            throw IllegalStateException(ComponentDependencies::class.java.canonicalName + " must be set")
        }
        val component = q3_2()
        // DependencyProvider is built with selectors 0, 2 and 1. The first two are wrapped in
        // CachedProvider and the third is not.
        component.b = CachedProvider.wrap(
            DependencyProvider(
                dependencies,
                0
            )
        )
        component.c = CachedProvider.wrap(DependencyProvider(dependencies, 2))
        component.d = DependencyProvider(dependencies, 1)
        // The four ServiceFactory entries read the three providers assigned above, so those
        // assignments must come first. The entries differ only in their last argument: 2, 3, 0 and
        // 1.
        component.f = CachedProvider.wrap(
            ServiceFactory(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as DependencyProvider, 2
            )
        )
        component.g = CachedProvider.wrap(
            ServiceFactory(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as DependencyProvider, 3
            )
        )
        component.h = CachedProvider.wrap(
            ServiceFactory(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as DependencyProvider, 0
            )
        )
        component.i = CachedProvider.wrap(
            ServiceFactory(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as DependencyProvider, 1
            )
        )
        return component
    }

    /**
     * Called before a request starts. Dialog screens show progress. List screens raise their busy
     * flag and swap the empty view for the progress bar.
     */
    override fun onStart() {
        when(kind) {
            4 -> {
                (target as ForgotPasswordActivity).progressDialog.show()
            }
            5 -> {
                (target as GIFDetailsActivity).apply {
                    // onEnd sets this flag back to true and hides the same progress view.
                    notLoading = false
                    findViewById<View>(R.id.pb_load).visibility = View.VISIBLE
                    showSnackBar(resources.getString(com.wortise.ads.R.string.loading), false)
                }
            }
            6 -> {
                (target as LauncherActivity).progressBar.visibility = View.VISIBLE
            }
            7 -> {
                (target as PostIDActivity).apply {
                    loadingFlag = true
                    // The full-screen progress bar replaces the empty view only on the first load.
                    // Later pages keep the list visible.
                    if (posts.isEmpty()) {
                        emptyContainer.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                }
            }
            9 -> {
                (target as SignInActivity).progressDialog.show()
            }
            26 -> {
                (target as FavoritesFragment).apply {
                    isLoading = true
                    if (posts.isEmpty()) {
                        emptyView.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                (target as MostViewedFragment).apply {
                    isColorFilterEnabled = true
                    if (items.isEmpty()) {
                        emptyLayout.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Forwards the reward to the helper's listener without reading rewardItem.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as RewardedAdHelper).listener.onUserEarnedReward()
    }
}
