/*
 * Runs one deferred action picked by an integer selector, casting the shared target to the type
 * that branch expects. The actions include loading emoji font metadata and reporting it to a
 * callback, and starting a delegated worker only when its constraints hold. Others dismiss a
 * dialog, advance a side-sheet settle, set fragment flags before reloading, and release layout
 * children; the rest forward to static helpers. The caller must pair selector and target
 * correctly, since a mismatch fails with ClassCastException inside run. Any selector outside 0 to
 * 28, negatives included, goes to the final branch.
 */
package app.dispatch5

import android.app.Dialog
import android.os.Trace
import android.util.Log
import android.webkit.WebView

import androidx.work.impl.workers.ConstraintTrackingWorker

import app.constraints.ConstraintsTracker
import app.data.EmojiMetadata
import app.executor.TaskQueue
import app.fontio.FontBuffers
import app.futures.CancelledState
import app.gifs.GifListFragment
import app.listeners.DelayedActionTask
import app.scheduler.SchedulerClient
import app.sheet.SettleTracker
import app.state.ToggleState
import app.tasks.PendingAction
import app.tracking.VisibilityTracker
import app.typeface.TypefaceLoader
import app.ui.AutoLayoutView
import app.ui.IndexedTask
import app.views.ReleasableLayout
import app.wallpaper.ui.CategoryFragment
import app.wallpaper.ui.FavoritesFragment
import app.wallpaper.ui.LatestFragment
import app.wallpaper.ui.MostViewedFragment
import app.workers.DelegateLog
import app.workimpl.WorkRuntime

import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.ads.InMobiAudio
import com.inmobi.ads.controllers.b_2
import com.inmobi.media.a1_2
import com.inmobi.media.a_2
import com.inmobi.media.cb_2
import com.inmobi.media.g_2
import com.inmobi.media.h2_2
import com.inmobi.media.h9_2
import com.inmobi.media.id_2
import com.inmobi.media.j1_2
import com.inmobi.media.l0_2
import com.inmobi.media.m4_2
import com.inmobi.media.od_2
import com.inmobi.media.q7_2
import com.inmobi.media.s0_2

/**
 * Runs one of several deferred actions on [target], chosen by [selector].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
) : Runnable {

    /**
     * Decides the outcome stored in worker.g for a ConstraintTrackingWorker. It reads the delegate
     * class name from input data, builds the delegate through workerFactory, loads its WorkSpec
     * and checks its constraints. Only when every step succeeds does the delegate's own startWork
     * run.
     */
    private fun runConstraintTracking() {
        val worker = target as ConstraintTrackingWorker
        // A future that is already cancelled is left untouched, so a cancelled worker never
        // creates or starts a delegate.
        if (worker.g.value !is CancelledState) {
            val className = worker.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
            val logger = androidx.work.u_2.d()
            // A null or empty class name skips delegation, and worker.g gets a p_2 value, logged
            // through logger.b.
            if (className != null && className.length != 0) {
                worker.h = worker.workerFactory.a(worker.applicationContext, className, worker.c)
                // The factory may return null for an unknown class, which ends the same way as a
                // missing name.
                if (worker.h == null) {
                    logger.a(DelegateLog.TAG, "No worker to delegate to.")
                    worker.g.set(androidx.work.p_2())
                } else {
                    val workManager = WorkRuntime.getInstance(worker.applicationContext)
                    val workSpecStore = workManager.database.workSpecStore()
                    val workSpec = workSpecStore.findWorkSpec(worker.id.toString())
                    // Without a stored WorkSpec for this worker's id there are no constraints to
                    // check, so the worker ends with p_2.
                    if (workSpec == null) {
                        worker.g.set(androidx.work.p_2())
                    } else {
                        val tracker = ConstraintsTracker(workManager.trackers, worker)
                        // The tracker is loaded with what r_2.x0 returns for the WorkSpec, then
                        // queried for this worker's id.
                        tracker.replace(com.android.billingclient.api.r_2.x0(workSpec))
                        if (tracker.areAllConstraintsMet(worker.id.toString())) {
                            logger.a(DelegateLog.TAG, "Constraints met for delegate " + className)
                            try {
                                val innerFuture = worker.h!!.startWork()
                                // The listener built by b_2 with code 21 gets the worker and the
                                // delegate's future, and runs on backgroundExecutor rather than
                                // the calling thread.
                                innerFuture.addListener(
                                    com.unity3d.services.ads.gmascar.managers.b_2(21, worker, innerFuture),
                                    worker.backgroundExecutor,
                                )
                            } catch (e: Throwable) {
                                val tag = DelegateLog.TAG
                                val message = com.ironsource.adapters.ironsource.a_2.j(
                                    "Delegated worker ",
                                    className,
                                    " threw exception in startWork.",
                                )
                                // The stack trace is logged only when the logger's level threshold
                                // is DEBUG or lower.
                                if (logger.a <= Log.DEBUG) {
                                    Log.d(tag, message, e)
                                }
                                // Reading f under worker.d keeps it consistent with any writer
                                // holding the same lock. When f is true the result is q_2 with a
                                // retry message; otherwise it is p_2.
                                synchronized(worker.d) {
                                    if (worker.f) {
                                        logger.a(tag, "Constraints were unmet, Retrying.")
                                        worker.g.set(androidx.work.q_2())
                                    } else {
                                        worker.g.set(androidx.work.p_2())
                                    }
                                }
                            }
                        } else {
                            // Unmet constraints never start the delegate and always give q_2.
                            logger.a(DelegateLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.")
                            worker.g.set(androidx.work.q_2())
                        }
                    }
                }
            } else {
                logger.b(DelegateLog.TAG, "No worker to delegate to.")
                worker.g.set(androidx.work.p_2())
            }
        }
    }

    override fun run() {
        when (selector) {
            0 -> {
                val loader = target as FontMetadataLoader
                // A null callback means nobody is waiting for the result, so the font fetch is
                // skipped entirely.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any nonzero code, 2 included, throws so the catch below reports it. For
                    // example, code 1 gives "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    val metadata = try {
                        // The two trace sections nest. The finally blocks end the inner one before
                        // the outer one, so begin and end stay balanced even when creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceLoader.impl.createFromFontInfo(loader.context, arrayOf(fontInfo), 0)
                        val buffer = FontBuffers.mapFont(loader.context, fontInfo.uri)
                        // Both the typeface and the mapped buffer are required; either one null
                        // aborts with a failure.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, FontBuffers.readMetadata(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // during the fetch, and the safe call then skips reporting.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadata)
                    }
                    // cleanUp runs on both the success and the failure path, after the callback is
                    // told.
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }
            1 -> (target as AutoLayoutView).requestLayout()
            2 -> runConstraintTracking()
            3 -> {
                val dialog = target as Dialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            4 -> PendingAction.runAction(target as PendingAction)
            5 -> {
                val state = target as ToggleState
                val wasActive = state.active
                // active stays true only if it was true and finishing is false; every other case
                // sets it false. For example, active=true with finishing=true becomes false, and
                // active=false stays false.
                state.active = if (wasActive && state.finishing || !wasActive) false else true
            }
            6 -> {
                val client = target as SchedulerClient
                // An IndexedTask with code 9 is queued on the client's executor, which must be a
                // TaskQueue or the cast fails.
                val task = IndexedTask(client, 9)
                (client.executor as TaskQueue).enqueue(task)
            }
            7 -> {
                val tracker = target as SettleTracker
                // settlePosted is cleared before any new settle request, so a later settleTo
                // starts from an unposted state.
                tracker.settlePosted = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.viewDragHelper
                // Settling toward targetState is repeated while the drag helper reports it is
                // still moving; otherwise the state is set only while the sheet is settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else if (behavior.state == SideSheetBehavior.STATE_SETTLING) {
                    behavior.setStateInternal(tracker.targetState)
                }
            }
            8 -> {
                val fragment = (target as DelayedActionTask).`object` as GifListFragment
                // The flag is set before loadData runs.
                fragment.pendingLoad = true
                fragment.loadData()
            }
            9 -> {
                val fragment = (target as DelayedActionTask).`object` as CategoryFragment
                // adsLoaded is set before the categories reload.
                fragment.adsLoaded = true
                fragment.loadCategories()
            }
            10 -> {
                val fragment = (target as DelayedActionTask).`object` as FavoritesFragment
                // adsLoaded is set before posts load again.
                fragment.adsLoaded = true
                fragment.loadPosts()
            }
            11 -> {
                val fragment = (target as DelayedActionTask).`object` as LatestFragment
                // Same ordering as the favorites branch: flag first, then loadPosts.
                fragment.adsLoaded = true
                fragment.loadPosts()
            }
            12 -> {
                val fragment = (target as DelayedActionTask).`object` as MostViewedFragment
                // isLoadingMore is set before loadData runs.
                fragment.isLoadingMore = true
                fragment.loadData()
            }
            13 -> InMobiAudio.a(target as InMobiAudio)
            14 -> b_2.a(target as b_2)
            15 -> {
                val layout = target as ReleasableLayout
                var index = 0
                // childCount is read on every pass. A null child throws IndexOutOfBoundsException
                // before any views are removed, and each child is passed with releaseViewVisitor
                // to a_2.v0.
                while (index < layout.childCount) {
                    val child = layout.getChildAt(index++) ?: throw IndexOutOfBoundsException()
                    androidx.appcompat.app.a_2.v0(layout.releaseViewVisitor, child)
                }
                // Children are removed only after every one has been visited.
                layout.removeAllViews()
            }
            16 -> {
                val tracker = target as VisibilityTracker
                // Only the flag is cleared here; no work is scheduled.
                tracker.isScheduled = false
            }
            17 -> a_2.b(target as a_2)
            18 -> a1_2.b(target as g_2)
            // The target here may be null, because it is cast to a nullable String.
            19 -> a1_2.c(target as String?)
            20 -> cb_2.a(target as cb_2)
            21 -> h2_2.b_2.a.a(target as WebView)
            22 -> h9_2.a(target as h9_2)
            23 -> id_2.a(target as id_2)
            24 -> j1_2.a(target as j1_2)
            25 -> l0_2.c.a(target as l0_2)
            26 -> m4_2.a(target as m4_2)
            27 -> od_2.a(target as od_2)
            28 -> q7_2.a(target as q7_2)
            else -> s0_2.a(target as s0_2)
        }
    }
}
