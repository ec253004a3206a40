/*
 * Dispatches one of many two-operand actions from a single Runnable, chosen by b, with d usually
 * the receiver and c the argument, each cast to the type its branch needs. Most branches forward
 * to a method; others complete a TaskCompletionSource with a call's result or exception, notify
 * listeners of a tracker's state, schedule delayed work on the main looper, settle a future under
 * a worker's lock, or activate an experiment. Two private helpers handle a one-time token hand-off
 * and a set that holds providers until it is ready.
 */
package com.unity3d.services.ads.gmascar.managers

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.appcompat.app.o_2
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inappmessaging.`ExperimentPayloadProto$ExperimentPayload`
import com.google.firebase.messaging.FirebaseMessaging
import com.inmobi.ads.InMobiBanner
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.internal.load.h_2
import com.vungle.ads.internal.ui.j
import com.vungle.ads.internal.w0_2
import com.vungle.ads.m0
import com.vungle.ads.p0_2
import com.vungle.ads.q0_2
import com.vungle.ads.v2_2
import com.vungle.ads.z0_2

import d9.p_2

import e.d0_2

import h3.f_2

import io.appmetrica.analytics.impl.B0
import io.appmetrica.analytics.impl.T
import io.appmetrica.analytics.impl.u0_2
import io.appmetrica.analytics.impl.xb_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import j2.g_2

import java.util.Date
import java.util.HashMap
import java.util.Random

import k3.q_2

import org.json.JSONObject

import v7.m_2
import v7.n_2

class b_2(@JvmField val b: Int, @JvmField val d: Any?, @JvmField val c: Any?) : Runnable {

    /**
     * The sentinel check runs before the lock; under the lock the waiting handler is taken and
     * cleared and the token stored, and the handler is called only after the lock is released, so
     * its code never runs while w is held.
     */
    private fun b() {
        val w = d as n_2
        val token = c as v8.b_2
        if (w.b !== n_2.d) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler: v8.a_2?
        synchronized(w) {
            handler = w.a
            w.a = null
            w.b = token
        }
        handler!!.a(token)
    }

    /**
     * While set.b is null the provider itself is queued in set.a; once set.b exists each new
     * provider is resolved with get() and its value added, all under the set's lock.
     */
    private fun c() {
        val set = d as m_2
        val value = c as v8.b_2
        synchronized(set) {
            if (set.b == null) {
                set.a.add(value)
            } else {
                set.b.add(value.get())
            }
        }
    }

    override fun run() {
        when (b) {
            0 -> BiddingBaseManager.b(d as BiddingBaseManager, c as String)
            1 -> ShowOperationState.b(d as ShowOperationState, c as String)
            2 -> ShowOperationState.d(d as ShowOperationState, c as UnityAds.UnityAdsShowCompletionState)
            3 -> m0.a(d as m0, c as v2_2)
            4 -> p0_2.e(d as q0_2, c as v2_2)
            5 -> w0_2.b(d as z0_2, c as v2_2)
            6 -> h_2.a(d as h_2, c as com.vungle.ads.internal.load.a_2)
            7 -> com.vungle.ads.internal.platform.b_2.a(d as com.vungle.ads.internal.platform.b_2, c as q0.a_2)
            8 -> j.b(d as j, c as WebView)
            9 -> (d as d9.j).a(c as Intent)
            10 -> {
                val c1 = c as TaskCompletionSource<Any?>
                val messaging = d as FirebaseMessaging
                try {
                    // Only Exception reaches setException; an Error from the call leaves run and
                    // the task stays incomplete.
                    c1.setResult(messaging.a())
                } catch (e: Exception) {
                    c1.setException(e)
                }
            }
            11 -> {
                val c1 = c as TaskCompletionSource<Any?>
                val source = d as p_2
                try {
                    c1.setResult(source.e())
                } catch (e: Exception) {
                    c1.setException(e)
                }
            }
            12 -> ComponentActivity.`_access$addObserverForBackInvoker`(d as ComponentActivity, c as d0_2)
            13 -> {
                val listeners = d as List<g3.b_2>
                val tracker = c as f_2
                // tracker.e is read again for each listener, which first stores the state in its
                // field d and then has its method d called with its own e and that state.
                for (listener in listeners) {
                    val state = tracker.e
                    listener.d = state
                    listener.d(listener.e, state)
                }
            }
            14 -> (d as i0.b_2).k(c as Typeface)
            15 -> B0.a(d as B0, c as PluginErrorDetails)
            16 -> u0_2.a(d as u0_2, c as Context)
            17 -> xb_2.a(d as xb_2, c as T)
            18 -> {
                // API 28 and above get the handler from g_2.a; older levels use a plain Handler on
                // the main looper.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) g_2.a(Looper.getMainLooper())
                else Handler(Looper.getMainLooper())
                // Math.max(1000, 1) is 1000, so jitter is 0 to 999 and the delay falls between
                // 5000 and 5999 ms.
                val jitter = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(
                    o_2(c as Context, 2),
                    (jitter + 5000).toLong()
                )
            }
            19 -> {
                val q = d as q_2
                val completer = c as l3.j
                // When q.b.b is an l3.a_2 the completer is cancelled with interruption allowed;
                // otherwise the worker's foreground-info future is handed to completer.k.
                if (q.b.b is l3.a_2) {
                    completer.cancel(true)
                } else {
                    completer.k(q.f.getForegroundInfoAsync())
                }
            }
            20 -> Store.a(d as Int, c as String)
            21 -> {
                val constraintTrackingWorker = d as ConstraintTrackingWorker
                val future = c as i7.p_2
                // f is read and g settled in one step under the worker's lock d.
                synchronized(constraintTrackingWorker.d) {
                    if (constraintTrackingWorker.f) {
                        constraintTrackingWorker.g.i(androidx.work.q_2())
                    } else {
                        constraintTrackingWorker.g.k(future)
                    }
                }
            }
            22 -> {
                val postback = c as `ExperimentPayloadProto$ExperimentPayload`
                val registrar = d as q8.a_2
                try {
                    // Only m7.a_2 is caught and logged; any other exception from building or
                    // activating the experiment leaves run.
                    a.a_2.C(
                        "Updating active experiment: " +
                                postback.toString()
                    )
                    registrar.a.a(
                        m7.b_2(
                            postback.experimentId,
                            postback.variantId,
                            postback.triggerEvent,
                            Date(postback.experimentStartTimeMillis),
                            postback.triggerTimeoutMillis,
                            postback.timeToLiveMillis
                        )
                    )
                } catch (exc: m7.a_2) {
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" +
                                exc.message
                    )
                }
            }
            23 -> {
                val values = c as HashMap<*, *>
                qe.b_2.a(d as qe.b_2, values)
            }
            // Passing false tells the scheduler the job needs no rescheduling.
            24 -> (d as JobInfoSchedulerService).jobFinished(c as JobParameters, false)
            25 -> InMobiBanner.a(d as InMobiBanner, c as yj.a_2)
            26 -> b()
            27 -> c()
            // Any b outside 0 to 28 takes the else branch, which treats d as the controller and c
            // as a JSONObject.
            28 -> com.inmobi.ads.controllers.a_2.a(d as Context, c as com.inmobi.ads.controllers.a_2)
            else -> com.inmobi.ads.controllers.a_2.a(d as com.inmobi.ads.controllers.a_2, c as JSONObject)
        }
    }
}
