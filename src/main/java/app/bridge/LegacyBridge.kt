/*
 * Gathers unrelated callbacks behind one class, and its integer kind decides what construct()
 * builds. The callbacks cover collection helpers, GIF encoding to a file, media data sources read
 * from byte buffers, and mapping java.util.logging levels onto Android log priorities. The
 * companion holds static entry points. One deletes text around a collapsed cursor so that any
 * DeletableSpan it touches is removed whole. The others form an ad chain: openProductUrl launches
 * a view intent, then calls dispatchAdOpened, dispatchAdClosed and sendAdSessionEvent in that
 * order, and each looks the session id up in r_2.O().k(). Most interface methods keep no state,
 * and several are empty or return fixed values.
 */
package app.bridge

import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.util.Log
import callbacks.UiCallbacks
import com.adcolony.sdk.e1_2
import com.adcolony.sdk.e_2
import com.adcolony.sdk.j1_2
import com.adcolony.sdk.l_2
import com.adcolony.sdk.s3_2
import com.adcolony.sdk.t_2
import com.adcolony.sdk.z3_2
import com.android.billingclient.api.r_2
import com.bumptech.glide.c_2
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.ObjectConstructor
import components.RegisteredComponent
import editor.EditorConnection
import encoding.EncodeOptions
import encoding.GifEncoder
import executors.ResponseParser
import executors.ThreadNames
import gif.GifResource
import gif.GifState
import hooks.Releasable
import kotlin.jvm.internal.k_2
import lifecycle.GifDetailsListener
import lifecycle.LifecycleCallbacks
import lifecycle.ResultHolder
import logging.LogSink
import media.ByteBufferDataSource
import media.ObjectFactory
import models.ModelResult
import org.json.JSONObject
import output.GifWriter
import reporting.AdEvents
import resources.ValueProvider
import spans.DeletableSpan
import text.LogText
import tracking.SessionTracker
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import kotlin.math.max
import kotlin.math.min

/**
 * The kind passed here is only read by construct(); the JSON constructor passes 8.
 */
class LegacyBridge(val kind: Int) : ObjectFactory, ObjectConstructor<Any>, UiCallbacks, GifEncoder,
  ResponseParser, LifecycleCallbacks, ResultHolder, Releasable,
  SessionTracker, LogSink {

  /**
   * Throws ClassCastException if the argument is not a MutableList, and NullPointerException-style
   * failure if it is null.
   */
  override fun clearList(list: Any?) {

    (list as MutableList<*>).clear()
  }

  override fun createThreadPool(): Any {

    // A cached pool reuses idle threads and creates new ones on demand; each thread gets its name
    // from the factory's format string with a number filled in.
    return Executors.newCachedThreadPool(
      ThreadNames.threadFactory("grpc-okhttp-%d")
    )
  }

  override fun construct(): Any {

    // Example: kind 10 gives an empty TreeSet, 11 an ArrayList, and any other value, such as the 8
    // used by the JSON constructor, a TreeMap.
    return when (kind) {

      10 -> TreeSet<Any>()
      11 -> java.util.ArrayList<Any>()
      else -> java.util.TreeMap<Any, Any>()
    }
  }

  override fun onStop(store: GifDetailsListener) {

  }

  override fun onReset() {

  }

  override fun getEncoderType(options: EncodeOptions): Int {

    // Returns the same type for every options value.
    return 1
  }

  @Suppress("UNCHECKED_CAST")
  override fun encodeGifToFile(
    data: Any,
    file: File,
    options: EncodeOptions
  ): Boolean {

    // The unchecked cast is not checked at runtime here, so a mismatched provider only fails when
    // get() or the GifState cast runs, and that failure propagates instead of returning false.
    val resource = (data as ValueProvider<GifResource>).get()

    return try {

      // asReadOnlyBuffer gives an independent position and limit, so writing does not move the
      // frame source's own buffer.
      val source = (resource.state.value as GifState)
        .frameSource.data.asReadOnlyBuffer()
      GifWriter.write(source, file)

      true
    } catch (exception: IOException) {

      // Only IOException is caught, and it is logged only when the GifEncoder tag allows WARN; the
      // caller still learns of the failure through false.
      if (Log.isLoggable("GifEncoder", Log.WARN))
        Log.w("GifEncoder", "Failed to encode GIF drawable data", exception)

      false
    }
  }

  override fun notifyStart(store: GifDetailsListener) {

    store.onStart()
  }

  override fun ignoreEvent(index: Int, owner: Serializable) {

  }

  /**
   * Returns null for every key.
   */
  override fun get(key: String): ModelResult? {

    return null
  }

  override fun shutdownExecutor(executor: Any) {

    (executor as ExecutorService).shutdown()
  }

  override fun setRetrieverSource(
    retriever: MediaMetadataRetriever,
    source: Any
  ) {

    // The source must be a ByteBuffer; anything else throws ClassCastException before the
    // retriever is touched.
    retriever.setDataSource(ByteBufferDataSource(source as ByteBuffer))
  }

  override fun parseResponse(
    url: String,
    data: JSONObject
  ): ModelResult {

    return k_2.a(this, url, data)
  }

  @Throws(IOException::class)
  override fun setExtractorSource(
    extractor: MediaExtractor,
    source: Any
  ) {

    extractor.setDataSource(ByteBufferDataSource(source as ByteBuffer))
  }

  override fun logWithThrowable(
    priority: Level,
    tag: String,
    throwable: Throwable
  ) {

    // Level.OFF means suppress, so nothing is printed; every other level is translated by
    // toAndroidLogPriority.
    if (priority === Level.OFF) return

    // The Android tag is always EventBus. The tag argument goes into the message text through
    // LogText.start with a newline, and the stack trace is appended after it.
    Log.println(
      toAndroidLogPriority(priority),
      "EventBus",
      LogText.start(tag, "\n")
        .append(Log.getStackTraceString(throwable))
        .toString()
    )
  }

  override fun logMessage(priority: Level, text: String) {

    if (priority === Level.OFF) return

    Log.println(
      toAndroidLogPriority(priority),
      "EventBus",
      text
    )
  }

  /**
   * Reads each pricing field without keeping the values, and delegates to kind 8, so construct()
   * on this instance yields a TreeMap.
   */
  constructor(json: JSONObject) : this(8) {

    json.optString("billingPeriod")
    json.optString("priceCurrencyCode")
    json.optString("formattedPrice")
    json.optLong("priceAmountMicros")
    json.optInt("recurrenceMode")
    json.optInt("billingCycleCount")
  }

  @Suppress("UNCHECKED_CAST")
  fun wrapComponents(
    input: ComponentRegistrar
  ): MutableList<RegisteredComponent<*>> {

    // Returns a new list and leaves the registrar's own list as it was. Components without a name
    // are passed through unchanged.
    return (input.getComponents() as List<RegisteredComponent<*>>).map { component ->

      val name = component.name

      if (name != null) {

        // Copies every field of the named component except the sixth constructor argument, which
        // is replaced by a k_2 built from the name, the component and 5.
        RegisteredComponent(
          name,
          component.interfaces,
          component.dependencies,
          component.instantiation,
          component.type,
          com.startapp.sdk.ads.banner.bannerstandard.k_2(
            name,
            component as RegisteredComponent<Any>,
            5
          ),
          component.publishedEvents
        )
      } else component
    }.toMutableList()
  }

  fun registerSystemHandlers() {

    // Passes fifteen System.* names to r_2.I, each paired with an s3_2 built from this bridge and
    // a distinct index from 0 to 14.
    r_2.I("System.open_store", s3_2(this, 6))
    r_2.I("System.telephone", s3_2(this, 7))
    r_2.I("System.sms", s3_2(this, 8))
    r_2.I("System.vibrate", s3_2(this, 9))
    r_2.I("System.open_browser", s3_2(this, 10))
    r_2.I("System.mail", s3_2(this, 11))
    r_2.I("System.launch_app", s3_2(this, 12))
    r_2.I("System.create_calendar_event", s3_2(this, 13))
    r_2.I("System.social_post", s3_2(this, 14))
    r_2.I("System.make_in_app_purchase", s3_2(this, 2))
    r_2.I("System.close", s3_2(this, 0))
    r_2.I("System.expand", s3_2(this, 3))
    r_2.I("System.use_custom_close", s3_2(this, 4))
    r_2.I("System.set_orientation_properties", s3_2(this, 1))
    r_2.I("System.click_override", s3_2(this, 5))
  }

  companion object {

    @JvmStatic
    fun deleteSurroundingSpans(
      connection: EditorConnection,
      editable: Editable?,
      leftCount: Int,
      rightCount: Int,
      codePointAware: Boolean
    ): Boolean {

      // Deletes only when the cursor is collapsed and at least one DeletableSpan overlaps the
      // widened range; every other case returns false and leaves the text untouched.
      if (editable == null || leftCount < 0 || rightCount < 0) {

        return false
      }

      var leftEdge = Selection.getSelectionStart(editable)
      var rightEdge = Selection.getSelectionEnd(editable)

      if (leftEdge == -1 || rightEdge == -1) return false

      if (leftEdge != rightEdge) return false

      if (codePointAware) {

        // Step back over leftCount code points; a broken surrogate pair yields -1
        run {

          // Example: in "a😀" with the cursor at 3 and leftCount 1, index 2 is a low surrogate, so
          // withinPair is set. Index 1 is the high surrogate, which counts one, and leftEdge ends
          // at 1.
          var remaining = max(leftCount, 0)
          val limit = editable.length

          if (leftEdge < 0 || limit < leftEdge || remaining < 0) {

            leftEdge = -1
            return@run
          }

          var withinPair = false

          while (remaining != 0) {

            if (--leftEdge < 0) {

              // Running off the start is clamped to 0 unless a low surrogate was waiting for its
              // high half.
              if (withinPair) leftEdge = -1
              else leftEdge = 0
              return@run
            }

            val token = editable[leftEdge]

            if (withinPair) {

              if (Character.isHighSurrogate(token)) remaining--
              else {

                leftEdge = -1
                return@run
              }
              withinPair = false
              continue
            }

            withinPair = when {

              !Character.isSurrogate(token) -> {

                remaining--
                false
              }
              // A high surrogate met first while stepping backward has no low half after it, so
              // the count is rejected.
              Character.isHighSurrogate(token) -> {

                leftEdge = -1
                return@run
              }
              else -> true
            }
          }
        }

        // Step forward over rightCount code points; a broken surrogate pair yields -1
        run {

          // Example: in "a😀b" with the cursor at 1 and rightCount 1, index 1 is high, so edge goes
          // to 2. Index 2 is low, which counts one, and edge goes to 3.
          var remaining = max(rightCount, 0)
          val limit = editable.length

          if (rightEdge < 0 || limit < rightEdge || remaining < 0) {

            rightEdge = -1
            return@run
          }

          var withinPair = false

          while (remaining != 0) {

            // Running past the end clamps to the length, unless a high surrogate was left without
            // its low half.
            if (rightEdge >= limit) {

              if (withinPair) rightEdge = -1
              else rightEdge = limit
              return@run
            }

            val token = editable[rightEdge]

            if (withinPair) {

              if (Character.isLowSurrogate(token)) remaining--
              else {

                rightEdge = -1
                return@run
              }
              withinPair = false
            } else {

              withinPair = when {

                !Character.isSurrogate(token) -> {

                  remaining--
                  false
                }
                Character.isLowSurrogate(token) -> {

                  rightEdge = -1
                  return@run
                }
                else -> true
              }
            }

            rightEdge++
          }
        }

        if (leftEdge == -1 || rightEdge == -1) {

          return false
        }
      } else {

        // Counts UTF-16 units instead. Example: cursor 5, counts 2 and 3, length 6 gives the range
        // [3, 6].
        leftEdge = max(leftEdge - leftCount, 0)
        rightEdge = min(rightEdge + rightCount, editable.length)
      }

      val adsArray = editable.getSpans(
        leftEdge,
        rightEdge,
        DeletableSpan::class.java
      )

      if (adsArray == null || adsArray.size <= 0) return false

      // Widens the range to cover every span it touches, so no span is cut partway.
      for (item in adsArray) {

        val start = editable.getSpanStart(item)
        val end = editable.getSpanEnd(item)

        leftEdge = min(start, leftEdge)
        rightEdge = max(end, rightEdge)
      }

      leftEdge = max(leftEdge, 0)
      rightEdge = min(rightEdge, editable.length)

      // The batch edit lets the editor treat the deletion as one change.
      connection.beginBatchEdit()
      editable.delete(leftEdge, rightEdge)
      connection.endBatchEdit()

      return true
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dispatchAdClosed(adId: String) {

      // Looks in map c first; map g is consulted only when c has no entry, a is null or m is
      // false.
      val store = r_2.O().k()

      val ad = (store.c as ConcurrentHashMap<String, t_2>)[adId]

      if (ad != null) {

        val listener = ad.a

        if (listener != null && ad.m) {

          listener.onClosed(ad)
          return
        }
      }

      // A g entry triggers its listener only when flag p is set.
      val adContainer = (store.g as Map<String, l_2>)[adId]

      val listener =
        adContainer?.getListener()

      if (adContainer != null &&
        listener != null &&
        adContainer.p
      ) {

        listener.a()
      }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun sendAdSessionEvent(adId: String) {

      val store = r_2.O()
        .k()

      // Sessions absent from map g send nothing.
      if ((store.g as Map<String, l_2>)[adId] == null) {

        return
      }

      val info = e1_2()

      c_2.O(info, "ad_session_id", adId)

      j1_2(
        1,
        info,
        "MRAID.on_event"
      ).b()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dispatchAdOpened(adId: String) {

      val store = r_2.O().k()

      // Unlike dispatchAdClosed, a non-null listener on a c entry is enough here; no flag is
      // checked.
      val ad = (store.c as ConcurrentHashMap<String, t_2>)[adId]

      if (ad != null) {

        val listener =
          ad.a

        if (listener != null) {

          listener.onOpened(ad)
          return
        }
      }

      val adContainer = (store.g as Map<String, l_2>)[adId]

      val listener =
        adContainer?.getListener()

      if (adContainer != null && listener != null) {

        listener.c()
      }
    }

    @JvmStatic
    fun postOpenMessage(url: String) {

      val holder = e_2(url, 11)

      // A false result is only logged through AdEvents; the caller is not told.
      val success =
        z3_2.j(z3_2.a, holder)

      if (!success) {

        AdEvents.log(
          0,
          0,
          "Executing ADCSystem.sendOpenCustomMessage failed",
          true
        )
      }
    }

    @JvmStatic
    fun openProductUrl(m: j1_2): Boolean {

      val reply = e1_2()

      val payload = m.b

      // An empty product_id falls back to the handle field.
      var productId =
        payload.x("product_id")

      val sessionId =
        payload.x("ad_session_id")

      if (productId == "") {

        productId = payload.x("handle")
      }

      val uri =
        Uri.parse(productId)

      val intent =
        Intent("android.intent.action.VIEW", uri)

      // Runs before the intent is tried, so it is sent whether or not the launch succeeds.
      postOpenMessage(productId)

      if (z3_2.i(intent, false)) {

        AdEvents.reply(reply, "success", true, m, reply)

        // Opened, closed and session-event notices fire in this order, only after a successful
        // launch.
        dispatchAdOpened(sessionId)
        dispatchAdClosed(sessionId)
        sendAdSessionEvent(sessionId)

        return true
      }

      z3_2.h("Unable to open.")

      AdEvents.reply(reply, "success", false, m, reply)

      return false
    }

    /**
     * Volatile so a write made on one thread is seen by readers on others.
     */
    @Volatile
    @JvmField
    var instance: LegacyBridge? = null

    @JvmStatic
    fun toAndroidLogPriority(
      level: Level
    ): Int {

      // With the standard levels, FINEST and FINER become VERBOSE, FINE and CONFIG (500, 700)
      // become DEBUG, INFO (800) becomes INFO, WARNING (900) becomes WARN, and SEVERE (1000) and
      // above become ERROR.
      val value = level.intValue()

      return when {

        value < 800 -> {

          if (value < 500) {

            Log.VERBOSE
          } else Log.DEBUG
        }
        value < 900 -> Log.INFO
        value < 1000 -> Log.WARN
        else -> Log.ERROR
      }
    }
  }
}
