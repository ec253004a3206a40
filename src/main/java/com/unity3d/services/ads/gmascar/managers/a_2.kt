/*
 * Runs one of many unrelated actions from a single Runnable, chosen by b and applied to c, so one
 * class can be posted for many kinds of deferred work. Most branches forward c to a method; the
 * longer ones write a queue to preferences under its lock, time out a messaging request, run a
 * pending task once, recreate an activity, send a launcher screen to an ad or the main screen,
 * refresh a list screen, or draw one frame of an animated wallpaper and queue the next.
 */
package com.unity3d.services.ads.gmascar.managers

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.t0_2

import com.adcolony.sdk.g3_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.util.h_2
import com.vungle.ads.m0
import com.vungle.ads.s_2
import com.wortise.ads.appopen.modules.c_2
import com.wortise.ads.n6_2

import config.AppConfig

import d9.d0_2

import di.m1_2

import e.l_2
import e.o_2

import ei.b4_2
import ei.c4_2
import ei.i_2

import io.appmetrica.analytics.impl.e2_2
import io.appmetrica.analytics.impl.e_2
import io.appmetrica.analytics.impl.i1
import io.appmetrica.analytics.impl.n0_2

import java.lang.reflect.Method
import java.util.ArrayDeque

import le.g_2

import lantevik.hd.wallpaper.activity.LauncherActivity
import lantevik.hd.wallpaper.activity.MainActivity
import lantevik.hd.wallpaper.activity.MyApplication
import lantevik.hd.wallpaper.activity.NotificationActivity
import lantevik.hd.wallpaper.activity.PostIDActivity

import app.listeners.DelayedActionTask
import app.listeners.LiveWallpaperEngine
/**
 * b selects the action, and c must have the type that branch casts to, or run throws
 * ClassCastException. Every b outside 0 to 28 treats c as a LiveWallpaperEngine.
 */
class a_2(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            0 -> BiddingBaseManager.c(c as BiddingBaseManager)
            1 -> ShowOperationState.a(c as ShowOperationState)
            2 -> BannerView.a(c as BannerView)
            3 -> ScarBannerContainer.a(c as ScarBannerContainer)
            4 -> (c as IUnityAdsInitializationListener).onInitializationComplete()
            5 -> s_2.b(c as g_2)
            6 -> m0.b(c as m0)
            7 -> h_2.a(c as h_2)
            8 -> c_2.a(c as c_2)
            9 -> com.wortise.ads.banner.modules.c_2.a(c as com.wortise.ads.banner.modules.c_2)
            10 -> com.wortise.ads.interstitial.modules.c_2.a(c as com.wortise.ads.interstitial.modules.c_2)
            11 -> n6_2.b(c as n6_2)
            12 -> com.wortise.ads.rewarded.modules.b_2.a(c as com.wortise.ads.rewarded.modules.b_2)
            13 -> (c as CarouselLayoutManager).G0()
            14 -> {
                val s = c as g3_2
                // Code that also locks s.d cannot change the queue while it is joined; with
                // entries "a" and "b" and separator ";" the stored text is "a;b;".
                synchronized(s.d) {
                    val editor = (s.a as SharedPreferences).edit()
                    val key = s.b as String
                    val builder = StringBuilder()
                    // Joins all queued entries, each followed by the separator
                    for (item in s.d as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(s.c as String)
                    }
                    // commit writes synchronously, still inside the lock, and replaces the whole
                    // stored value each time.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            15 -> {
                val request = c as d0_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing."
                )
                // trySetResult leaves an already completed task unchanged, so a timeout after
                // completion has no effect on it.
                request.b.trySetResult(null)
            }
            16 -> {
                val owner = c as l_2
                // The pending task runs once and is then cleared, so a later run does nothing; if
                // it throws, the field stays set.
                val pending = owner.c
                if (pending != null) {
                    pending.run()
                    owner.c = null
                }
            }
            17 -> o_2.a(c as o_2)
            18 -> {
                val i = c as i_2
                val handlerCallback = i.d
                if (handlerCallback != null) {
                    val state = handlerCallback.c as m1_2
                    // D0 is called only when both flags of the state are false; i.c is cleared in
                    // every case.
                    if (!state.d && !state.c) {
                        handlerCallback.D0()
                    }
                }
                i.c = null
            }
            19 -> {
                val holder = c as b4_2
                val target: c4_2 = holder.e
                target.b.a(t0_2(target, 26))
            }
            20 -> {
                val resumedActivity = c as Activity
                // A finishing activity is left alone, and on API 28 and above the code goes
                // straight to recreate.
                if (!resumedActivity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk < 28) {
                        // On API 26 and 27 the activity is relaunched through the reflected method
                        val shouldWaitForResume = sdk == 26 || sdk == 27
                        val relaunchMethod: Method? = g0.h_2.f
                        // The do-while(false) is a breakable block: every break, including any
                        // Throwable caught below, falls through to the plain recreate after it,
                        // while the success path returns and skips it.
                        loop@ do {
                            if (shouldWaitForResume && relaunchMethod == null) break
                            // With neither reflected member present there is nothing to relaunch
                            // with, so the plain recreate is used.
                            if (g0.h_2.e == null && g0.h_2.d == null) break
                            try {
                                // A null token or receiver read from the activity also falls back
                                // to the plain recreate.
                                val token = g0.h_2.c.get(resumedActivity) ?: break
                                val receiver = g0.h_2.b.get(resumedActivity) ?: break
                                val application: Application = resumedActivity.application
                                val callbacks = g0.g_2(resumedActivity)
                                // The callbacks are registered before the relaunch, and the first
                                // post queues work holding them and the token on the main handler.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val main: Handler = g0.h_2.g
                                main.post(androidx.work.o_2(17, callbacks, token))
                                try {
                                    if (shouldWaitForResume) {
                                        relaunchMethod!!.invoke(receiver, token, null, null, 0, false, null, null, false, false)
                                    } else {
                                        resumedActivity.recreate()
                                    }
                                } finally {
                                    // The finally queues the second post, with the application and
                                    // callbacks, even when the relaunch throws.
                                    main.post(androidx.work.o_2(18, application, callbacks))
                                }
                            } catch (t: Throwable) {
                                break@loop
                            }
                            return
                        } while (false)
                    }
                    resumedActivity.recreate()
                }
            }
            21 -> (c as e_2).a()
            22 -> e2_2.a(c as e2_2)
            23 -> (c as i1).e()
            24 -> i1.a(c as Array<*>)
            25 -> (c as n0_2).o()
            26 -> {
                val activity = c as LauncherActivity
                // Example: an ad available, ADS_SHOWN false and none showing shows the ad; with
                // ADS_SHOWN true and none showing the main screen opens; with an ad available and
                // already showing, nothing happens.
                if ((activity.application as MyApplication).adManager.isAdAvailable() &&
                    (!AppConfig.ADS_SHOWN || (activity.application as MyApplication).adManager.isShowing)
                ) {
                    if ((activity.application as MyApplication).adManager.isAdAvailable()) {
                        val manager = (activity.application as MyApplication).adManager
                        if (!manager.isShowing) {
                            manager.showAd(activity)
                        }
                    }
                } else {
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                    // Finishing removes the launcher so the main screen is not opened on top of
                    // it.
                    activity.finish()
                }
            }
            27 -> {
                val context = (c as DelayedActionTask).`object` as NotificationActivity
                // The flag is set before loadNotifications so that the load sees it.
                context.refreshFlag = true
                context.loadNotifications()
            }
            28 -> {
                val context = (c as DelayedActionTask).`object` as PostIDActivity
                context.refreshFlag = true
                context.loadPosts()
            }
            else -> {
                val renderer = c as LiveWallpaperEngine
                // An invisible wallpaper returns without posting drawRunnable again, so drawing
                // stops until something posts it anew.
                if (!renderer.isVisible) {
                    return
                }
                val canvas: Canvas = renderer.surfaceHolder.lockCanvas()
                // save and restore limit the scale to this frame's movie draw.
                canvas.save()
                val scale = renderer.scale
                canvas.scale(scale, scale)
                renderer.movie.draw(canvas, renderer.x, renderer.y)
                canvas.restore()
                renderer.surfaceHolder.unlockCanvasAndPost(canvas)
                // The movie position follows wall-clock time: at 12345 ms with a 1000 ms duration
                // it is set to 345.
                renderer.movie.setTime((System.currentTimeMillis() % renderer.movie.duration()).toInt())
                val handler: Handler = renderer.handler
                val runnable = renderer.drawRunnable
                // Removing first keeps at most one queued copy of drawRunnable, and the zero delay
                // asks for the next frame as soon as the queue reaches it.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 0L)
            }
        }
    }
}
