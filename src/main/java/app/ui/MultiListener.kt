/*
 * Adapts one object to many callback interfaces: the `target` field holds whatever a callback acts
 * on, and `type` picks the behaviour only in the menu callbacks and toString. The constructor used
 * decides what `target` is, such as shared preferences, a counter, an InputStream, a ByteBuffer or
 * a deferred result. Each method casts `target` to the type it needs, so calling a method on an
 * instance built for another purpose throws ClassCastException. The stream methods read bytes
 * big-endian from `target`, and the network callbacks settle an ep.g_2 stored there.
 */
package app.ui

import a3.t_2

import a4.f0_2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.v0_2
import androidx.appcompat.app.z_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.q_2
import androidx.coordinatorlayout.widget.CoordinatorLayout

import co.q0_2

import com.ad.africandresses.R
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.internal.play_billing.zzbw
import com.google.android.material.navigation.NavigationView

import ep.m0
import ep.s_2

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong



import ok.o0_2

import r0.c2_2
import r0.u_2

import s0.r_2

class MultiListener (
    @JvmField var target: Any?,
    @JvmField val type: Int
) : a4.m_2, MediaViewListener, MenuBuilder.Callback, q_2, r_2, com.bumptech.glide.load.data.g_2, xd.b_2,
    com.google.android.material.button.a_2, u_2, ep.f_2, ep.e_2, ep.j, BiddingTokenCallback,
    o0_2 {

    constructor(
        type: Int,
        ignoreCase: Boolean
    ) : this(null, type)

    constructor(target: bl.q_2): this(target, 29)

    /**
     * Type 23 gets an AtomicLong as its target; any other type gets an ho.m_2 built from go.c_2.h
     * with a unit of minutes.
     */
    constructor(type: Int) : this(if (type == 23) AtomicLong() else ho.m_2(go.c_2.h, TimeUnit.MINUTES), type)

    /**
     * Synchronized on this instance, the same monitor the emptiness check in the context
     * constructor takes, and commit writes the change before returning.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    constructor(applicationContext: Context) : this(applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE), 19) {
        val prefs = target as SharedPreferences

        // The file in the no-backup directory is a marker: Android leaves that directory out of
        // backups, so the file is missing after a fresh install or a restore.
        val noBackupPrefsFile = File(h0.h_2.getNoBackupFilesDir(applicationContext), "com.google.android.gms.appid-no-backup")
        if (!noBackupPrefsFile.exists()) {
            try {
                if (noBackupPrefsFile.createNewFile()) {
                    // The marker was just created, so any stored values can only have come back
                    // with a restore, and they are wiped; an empty store is left alone.
                    if (!synchronized(this) { prefs.all.isEmpty() }) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is logged only at debug level, and the
                // preferences are kept.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Product types ["subs", "play_pass_subs", "subs"] give the set {"subs"} and pass; ["subs",
     * "inapp"] gives two types and throws. An empty list throws before any type is checked.
     */
    fun setProductList(productList: ArrayList<*>) {
        if (productList.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")

        val productTypeSet = HashSet<String>()

        for (product in @Suppress("UNCHECKED_CAST") (productList as ArrayList<com.android.billingclient.api.p_2>)) {
            if ("play_pass_subs" == product.b) continue
            productTypeSet.add(product.b)
        }

        if (productTypeSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        target = zzbw.zzk(productList)
    }

    /**
     * Moves the pager one page past the view's current item with smooth scrolling, only when the
     * pager's `t` flag is set, and reports the event as handled either way.
     */
    override fun v(view: View): Boolean {
        val nextItem = (view as androidx.viewpager2.widget.q_2).currentItem + 1
        val viewPager2 = (target as j3.i_2).f as androidx.viewpager2.widget.q_2
        if (viewPager2.t) {
            viewPager2.d(nextItem, true)
        }
        return true
    }


    private fun resetMenu(menu: MenuBuilder) {}

    override fun onMenuModeChange(menu: MenuBuilder) {
        when (type) {
            6 -> (target as ActionMenuView).mMenuBuilderCallback?.onMenuModeChange(menu)
        }
    }

    /**
     * For type 6, the toolbar's `I.a` handles the item first; only if it returns false is the item
     * passed to the callback chain, and false is returned when no listener or callback exists. Any
     * other type treats `target` as a NavigationView.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        when (type) {
            6 -> {
                val menuItemClickListener = (target as ActionMenuView).mOnMenuItemClickListener ?: return false
                val toolbar: Toolbar = (menuItemClickListener as MultiListener).target as Toolbar
                return if (toolbar.I.a(menuItem)) {
                    true
                } else {
                    val callback = toolbar.K
                    if (callback != null) ((callback as z_2).c as v0_2).c.b.onMenuItemSelected(0, menuItem) else false
                }
            }
            else -> {
                // The drawer's items are handled by the listener the screen registered.
                val listener = (target as NavigationView).listener ?: return false
                return listener.onNavigationItemSelected(menuItem)
            }
        }
    }

    /**
     * Work happens only when the insets differ from those stored: the layout keeps them, records
     * whether `d()` is positive, skips drawing only when that is false and it has no background,
     * then lays out again.
     */
    override fun F(view: View, insets: c2_2): c2_2 {
        val layout = target as CoordinatorLayout
        if (layout.p != insets) {
            layout.p = insets
            layout.q = insets.d() > 0
            layout.setWillNotDraw(!layout.q && layout.background == null)
            val impl = insets.a
            if (!impl.m()) {
                var i = 0
                while (i < layout.childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows && (child.layoutParams as e0.e_2).a != null && impl.m()) {
                        break
                    }
                    i++
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    /**
     * The deferred completes with the body when `response.a.g()` holds; otherwise it fails with an
     * f0_2 wrapping the whole response.
     */
    override fun n(call: ep.c_2, response: m0) {
        val deferred = target as ep.g_2
        if (response.a.g()) {
            com.unity3d.services.core.device.reader.a_2.q(deferred, response.b)
        } else {
            com.unity3d.services.core.device.reader.a_2.o(deferred, f0_2(response))
        }
    }

    override fun e(call: ep.c_2, error: Throwable) {
        com.unity3d.services.core.device.reader.a_2.r(target as ep.g_2, error)
    }

    /**
     * Wraps the delegate converter's result, so a null from the delegate becomes an empty
     * Optional.
     */
    override fun convert(o: Any?): Any {
        return Optional.ofNullable((target as ep.j).convert(o as q0_2))
    }

    override fun d(): Type {
        return target as Type
    }

    /**
     * Returns the deferred at once; the t_2 callback registered on the call settles it later.
     */
    override fun h(type: s_2): Any {
        val deferred = ep.g_2(type, 1)
        type.a(t_2(deferred, 22))
        return deferred
    }

    override fun onEnterFullscreen(mediaView: MediaView) {}

    override fun onExitFullscreen(mediaView: MediaView) {}

    override fun onComplete(mediaView: MediaView) {
        (target as a5.e_2).d?.onVideoComplete()
    }

    override fun onPlay(mediaView: MediaView) {}

    override fun onPause(mediaView: MediaView) {}

    override fun onVolumeChange(mediaView: MediaView, v: Float) {}

    override fun onFullscreenBackground(mediaView: MediaView) {}

    override fun onFullscreenForeground(mediaView: MediaView) {}


    /**
     * Rewinds to position 0 so each caller reads the buffer from its start.
     */
    override fun a(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun c() {}

    /**
     * Gives one byte as 0 to 255; the end of the stream, signalled by -1, throws a4.l_2.
     */
    override fun i(): Short {
        val read = (target as InputStream).read()
        if (read == -1) throw a4.l_2()
        return read.toShort()
    }

    /**
     * InputStream.skip may return 0 before the end, so one read() checks: -1 stops, any byte
     * counts as skipped. With n = 10, skip returning 4, then 0, then a byte read, leaves 5 still
     * to skip.
     */
    override fun skip(n: Long): Long {
        if (n < 0) {
            return 0L
        }
        var toSkip = n
        while (toSkip > 0) {
            val read = (target as InputStream).skip(toSkip)
            if (read <= 0) {
                if ((target as InputStream).read() == -1) {
                    // EOF
                    break
                } else {
                    toSkip--
                }
            } else {
                toSkip -= read
            }
        }
        return n - toSkip
    }

    /**
     * Short reads are repeated until n bytes arrive. Reading 5 bytes then -1 with n = 8 returns 5;
     * only an end of stream with nothing read throws.
     */
    override fun g(n: Int, bs: ByteArray): Int {
        var off = 0
        var read = 0
        while (off < n) {
            read = (target as InputStream).read(bs, off, n - off)
            if (read == -1) break
            off += read
        }
        if (off == 0 && read == -1) throw a4.l_2()
        return off
    }

    /**
     * The first byte is the high one: bytes 0x01 then 0x02 give 258, because Kotlin evaluates the
     * left call first.
     */
    override fun b(): Int = ((i().toInt() shl 8) or i().toInt())

    override fun toString(): String {
        return when (type) {
            // Type 29 prints the fragment followed by the keys of the map that r_2.o0 returns for
            // its field `l`.
            29 -> {
                val fragment = target as bl.q_2
                "$fragment: ${(com.android.billingclient.api.r_2.o0(fragment.l, bl.q_2.p[0]) as Map<*, *>).keys}"
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun onAdLoaded() {
        // Stores holder.c in the map of holder.f under holder.d's key, replacing any earlier entry
        // for that key.
        val holder = target as b3.f_2
        (holder.f as ce.a_2).b[(holder.d as xd.c_2).a] = holder.c as ee.d_2
    }

    override fun onBiddingTokenCollected(token: String) {
        (target as SignalCallbacks).onSuccess(token)
    }
}
