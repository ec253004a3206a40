/*
 * Lets a single object stand in for many listener, factory and function callbacks. Each method
 * casts the stored target, and often the argument, to the type it expects, then forwards the call,
 * usually to a static method on that type. Where one interface serves several uses, the integer
 * kind picks the branch, and unmatched kinds take the else branch. So a target that does not fit
 * its kind fails with ClassCastException at the first callback. sendRequest carries most of the
 * logic: it JSON-encodes and gzips a request body, POSTs it, and turns the status, the redirect
 * location or the parsed body into an HttpResponse.
 */
package workdb

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View

import com.applovin.impl.tl_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.startapp.sdk.internal.ma_2
import com.startapp.sdk.internal.r7_2
import com.startapp.sdk.internal.y7
import com.vungle.ads.internal.e0_2
import com.vungle.ads.j0_2
import com.yandex.mobile.ads.impl.uj1
import com.yandex.mobile.ads.impl.xk_2

import fcm.IntentHandler
import fcm.PendingRequest

import mapping.Mapper

import app.dispatch4.LikeListener
import app.tasks.MediaTask
import app.callback.ResponseCallback
import app.adapters.WallpaperAdapter
import app.adapters.WallpaperNativeAdAdapter
import app.utils.DialogHelper
import listeners.CancelCallback

import bindings.Binding
import owners.Owner
import sqlite.OpenHelperFactory
import sqlite.OpenHelper
import framework.FrameworkOpenHelper
import helperconfig.Configuration
import dbcallbacks.DatabaseCallback
import components.ComponentFactory
import container.ComponentContainer
import functions.MapFunction
import rx.Consumer
import retries.RequestFunction
import options.OptionListener
import messages.TriggeredMessage
import messaging.MessagingController
import display.DisplayCallbacks
import transport.HttpRequest
import transport.HttpResponse
import transport.TransportBackend
import payload.ServerResponse
import json.EncoderConfig
import json.JsonEncoderContext
import encoders.EncodingException
import logging.Logging
import app.items.WallpaperItem
import config.AppConfig

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.B2
import io.appmetrica.analytics.impl.M5
import io.appmetrica.analytics.impl.d2_2
import io.appmetrica.analytics.location.impl.u_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import lantevik.hd.wallpaper.activity.DialogActivity
import lantevik.hd.wallpaper.activity.ForgotPasswordActivity
import lantevik.hd.wallpaper.activity.GIFDetailsActivity
import lantevik.hd.wallpaper.activity.MainActivity
import lantevik.hd.wallpaper.activity.SignInActivity
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity

/**
 * Forwards callbacks of many listener interfaces to [target]; [kind] selects the handling
 * where one interface serves several targets.
 */
class CallbackAdapter(val target: Any?, val kind: Int) : OpenHelperFactory, ComponentFactory,
    FunctionWithThrowable<Any?, Any?>, MapFunction, uj1.b_2, xk_2.a_2, r7_2, OnUserEarnedRewardListener,
    e0_2, OnSuccessListener<Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>, Consumer, RequestFunction, Mapper,
    ActivationBarrierCallback, CancelCallback, OptionListener, NativeAd.OnNativeAdLoadedListener {

    /**
     * The owner argument is not stored; the binding becomes the target with kind 1.
     */
    constructor(owner: Owner, binding: Binding) : this(binding, 1)

    /**
     * Needs a ma_2 target and a Throwable argument; both go to ma_2's static a, whose result is
     * returned unchanged.
     */
    override fun a(t: Any?): Any? {
        return ma_2.a(target as ma_2, t as Throwable)
    }

    /**
     * The message is shown only while the controller has a display attached, and it is dropped
     * silently otherwise. Each message gets a fresh DisplayCallbacks built from the factory's
     * shared stores, clock, schedulers and rate limiter, plus this message and its trigger.
     */
    override fun accept(t: Any?) {
        val triggered = t as TriggeredMessage
        val controller = target as MessagingController
        val display = controller.display
        if (display != null) {
            val message = triggered.message
            val factory = controller.callbacksFactory
            val metricsLogger = factory.metricsLogger
            val dataCollectionHelper = factory.dataCollectionHelper
            val trigger = triggered.trigger
            val impressionStore = factory.impressionStore
            val clock = factory.clock
            val schedulers = factory.schedulers
            val rateLimiter = factory.rateLimiter
            val rateLimit = factory.rateLimit
            display.displayMessage(message, DisplayCallbacks(impressionStore, clock, schedulers, rateLimiter, rateLimit, metricsLogger, dataCollectionHelper, message, trigger))
        }
    }

    /**
     * Kind 2 expects a LocationManager and kind 3 a tl_2 input. Every other kind treats the input
     * as a UsageStatsManager and the target as a d2_2.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            2 -> u_2.a(target as u_2, input as LocationManager)
            3 -> com.applovin.impl.sdk.ad.b_2.V(target as com.applovin.impl.sdk.ad.e_2, input as tl_2)
            else -> B2.c(target as d2_2, input as UsageStatsManager)
        }
    }

    @Throws(IOException::class)
    override fun sendRequest(input: Any?): HttpResponse {
        // The request supplies the URL, optional API key and body; the backend supplies the read
        // timeout and the data encoder.
        val request = input as HttpRequest
        val backend = target as TransportBackend
        val url = request.url
        val tag = Logging.tag("CctTransportBackend")
        // The URL is logged only when INFO logging is enabled for the tag.
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the branch below,
        // which hands the Location back to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // The body is gzip-compressed below to match this header. Accept-Encoding asks for a
        // gzipped reply, which is unpacked only when the server says so.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Failures while connecting or writing the body are not thrown. They become a response
        // with no redirect and a 0 delay: 500 for ConnectException or UnknownHostException, and
        // 400 for encoding errors or any other IOException. The two connection catches must stay
        // above the IOException catch, because the first matching catch wins.
        try {
            // The nested use blocks close the gzip stream before the connection stream, and
            // closing GZIPOutputStream writes the gzip trailer. So the body is complete before the
            // response code is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.dataEncoder
                    val requestBody = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.config as EncoderConfig
                    val encoderContext = JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
                    encoderContext.encode(requestBody)
                    encoderContext.finish()
                    // Flushes the encoder's JSON writer so buffered text reaches the gzip stream
                    // before the use blocks close it.
                    encoderContext.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Unlike the writing step, an IOException while reading the status or the reply is not
        // caught here and propagates to the caller.
        val responseCode = connection.responseCode
        val statusTag = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // A 200 reply is parsed only to take nextRequestMillis. A redirect keeps its Location as a
        // URL. Any other code, such as 404, gives HttpResponse(404, null, 0).
        return when (responseCode) {
            200 -> {
                connection.inputStream.use { inputStream ->
                    val gzipped = "gzip" == connection.getHeaderField("Content-Encoding")
                    val stream = if (gzipped) GZIPInputStream(inputStream) else inputStream
                    stream.use {
                        val serverResponse = ServerResponse.parse(BufferedReader(InputStreamReader(it)))
                        HttpResponse(responseCode, null, serverResponse.nextRequestMillis)
                    }
                }
            }
            302, 301, 307 -> {
                val location = connection.getHeaderField("Location")
                HttpResponse(responseCode, URL(location), 0L)
            }
            else -> HttpResponse(responseCode, null, 0L)
        }
    }

    /**
     * The target must be a Context and the configuration callback a DatabaseCallback.
     */
    override fun create(configuration: Configuration): OpenHelper {
        val context = target as Context
        val callback = configuration.callback as DatabaseCallback
        val name = configuration.name as String?
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    override fun createComponent(container: ComponentContainer): Any? {
        // Kind 17 builds the component through FirebaseInAppMessagingRegistrar, and every other
        // kind uses the display registrar.
        return when (kind) {
            17 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            else -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
        }
    }

    override fun onCancel() {
        val c = target
        when (kind) {
            // Kind 23 leaves the dialog: it starts MainActivity and then finishes the dialog
            // activity.
            23 -> {
                val dialogActivity = c as DialogActivity
                val startMain = Intent(dialogActivity, MainActivity::class.java)
                // An existing MainActivity is reused and the activities above it are finished.
                startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                dialogActivity.startActivity(startMain)
                dialogActivity.finish()
            }
            else -> {
                // Other kinds reach ForgotPasswordActivity through the ResponseCallback's own
                // target and clear its email field.
                val responseCallback = c as ResponseCallback
                (responseCallback.target as ForgotPasswordActivity).emailField.setText("")
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val c = target
        // Kinds 13, 14 and 15 ignore the task's outcome; only the sign-in path in the else branch
        // reads it.
        when (kind) {
            13 -> IntentHandler.complete(c as Intent)
            // Completes the pending request's task with null; trySetResult does nothing if that
            // task is already complete.
            14 -> (c as PendingRequest).completion.trySetResult(null)
            // cancel(false) stops future runs without interrupting one already running.
            15 -> (c as ScheduledFuture<*>).cancel(false)
            else -> {
                val activity = c as SignInActivity
                // There are three outcomes. A failed task or no current user shows "Failed to Sign
                // IN". A user without a network connection gets the no-internet message. Otherwise
                // the user is registered with the server.
                if (task.isSuccessful) {
                    val user = activity.firebaseAuth.f
                    if (user != null) {
                        val userName = user.displayName
                        val email = user.email
                        val userId = user.uid
                        if (activity.apiClient.isNetworkAvailable()) {
                            // Sends a "user_register" request carrying the display name, email,
                            // uid and the literal "Google" in fixed positional slots of
                            // buildRequest. The reply is handled by a LikeListener in mode 14.
                            MediaTask(
                                LikeListener(14, activity, userId),
                                activity.apiClient.buildRequest(
                                    "user_register", 0, "", "", "", "",
                                    "", userName, email, "", "", "", userId,
                                    "Google", null
                                ),
                                1
                            ).execute()
                        } else {
                            DialogHelper.showMessage(
                                activity,
                                activity.getString(com.ad.africandresses.R.string.err_internet_not_connected)
                            )
                        }
                    } else {
                        DialogHelper.showMessage(activity, "Failed to Sign IN")
                    }
                } else {
                    DialogHelper.showMessage(activity, "Failed to Sign IN")
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // A null bundle means no service reply and is reported as SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are checked in order: registration_id, then unregistered, then error. The first
        // non-null string among the first two is returned.
        var token = result.getString("registration_id")
        if (token != null) {
            return token
        }
        token = result.getString("unregistered")
        if (token != null) {
            return token
        }
        val error = result.getString("error")
        // An error of "RST" becomes INSTANCE_ID_RESET, and any other error string becomes the
        // exception message. A bundle with none of the three keys is logged with a stack trace and
        // reported as SERVICE_NOT_AVAILABLE.
        when (error) {
            "RST" -> throw IOException("INSTANCE_ID_RESET")
            null -> {
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            else -> throw IOException(error)
        }
    }

    override fun a(progress: Long, downloadedBytes: Long, totalBytes: Long) {
        // Forwards the progress, downloaded bytes and total bytes unchanged to e_2's static a.
        com.monetization.ads.exo.offline.e_2.a(target as com.monetization.ads.exo.offline.e_2, progress, downloadedBytes, totalBytes)
    }

    override fun a(download: uj1, state: Int) {
        // Forwards the download and its state unchanged to c_2's static b.
        com.monetization.ads.exo.offline.c_2.b(target as com.monetization.ads.exo.offline.c_2, download, state)
    }

    override fun onOptionSelected(position: Int, option: String) {
        val c = target
        // Kind 25 handles the GIF details screen and every other kind the wallpaper details
        // screen. In both, Share and Set Wallpaper record a local action for the current pager
        // item.
        when (kind) {
            25 -> {
                val activity = c as GIFDetailsActivity
                if (option == activity.getString(com.ad.africandresses.R.string.share)) {
                    val actionShare = activity.getString(com.ad.africandresses.R.string.share)
                    activity.sendAction(activity.viewPager.currentItem, actionShare)
                } else if (option == activity.getString(com.ad.africandresses.R.string.set_wallpaper)) {
                    val actionSet = activity.getString(com.ad.africandresses.R.string.set_wallpaper)
                    activity.sendAction(activity.viewPager.currentItem, actionSet)
                }
                // Every option, not only the two above, is posted to the server. The post uses the
                // id at the pager's current index in gifItems, with type "live_wall". The index
                // must stay valid for that list.
                activity.apiClient.postAction(
                    (AppConfig.gifItems[activity.viewPager.currentItem] as WallpaperItem).id,
                    option, activity.snackBarContainer, "live_wall"
                )
            }
            else -> {
                val activity = c as WallpaperDetailsActivity
                if (option == activity.getString(com.ad.africandresses.R.string.share)) {
                    val actionShare = activity.getString(com.ad.africandresses.R.string.share)
                    activity.recordWallpaperAction(activity.wallpaperPager.currentItem, actionShare)
                } else if (option == activity.getString(com.ad.africandresses.R.string.set_wallpaper)) {
                    val actionSet = activity.getString(com.ad.africandresses.R.string.set_wallpaper)
                    activity.recordWallpaperAction(activity.wallpaperPager.currentItem, actionSet)
                }
                // The post uses the id at the pager's current index in wallpaperList, with type
                // "wallpaper".
                activity.apiHelper.postAction(
                    (AppConfig.wallpaperList[activity.wallpaperPager.currentItem] as WallpaperItem).id,
                    option, activity.rootLayout, "wallpaper"
                )
            }
        }
    }

    override fun onImpression(view: View) {
        // Forwards the impression view unchanged to j0_2's static a.
        j0_2.a(target as j0_2, view)
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        // Kind 28 fills WallpaperNativeAdAdapter and every other kind fills WallpaperAdapter.
        when (kind) {
            28 -> {
                val adapter = target as WallpaperNativeAdAdapter
                val nativeAds = adapter.nativeAds
                nativeAds.add(ad)
                // The flag is set only when the list size is exactly 5. Loads one to four leave it
                // unchanged, the fifth turns it on, and a sixth is added without checking again.
                if (nativeAds.size == 5) {
                    adapter.hasNativeAds = true
                }
            }
            else -> {
                val adapter = target as WallpaperAdapter
                val nativeAds = adapter.nativeAds
                nativeAds.add(ad)
                if (nativeAds.size == 5) {
                    adapter.adsEnabled = true
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // The success result must be an AppSetIdInfo.
        com.vungle.ads.internal.platform.b_2.b(target as com.vungle.ads.internal.platform.b_2, result as AppSetIdInfo)
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Kind 8 passes the reward to y7, and every other kind passes it to the wortise rewarded
        // module.
        when (kind) {
            8 -> y7.a(target as y7, rewardItem)
            else -> com.wortise.ads.rewarded.modules.a_2.a(target as com.wortise.ads.rewarded.modules.a_2, rewardItem)
        }
    }

    override fun onWaitFinished() {
        // Forwards the wait-finished signal to M5's static a.
        M5.a(target as M5)
    }
}
