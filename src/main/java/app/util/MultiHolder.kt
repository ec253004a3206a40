/*
 * One class plays many unrelated roles, and the constructor chosen fixes `type` and what `data`,
 * `extra` and `flag` hold. Type 9 compares type-constructor nodes through two declarations. Type 7
 * tracks requests in a weak active set and a strong pending set, with `flag` as the paused state.
 * Type 3 picks an instance constructor for a type token, type 2 builds a registry with a recursion
 * guard, type 11 forwards observed values to load callbacks, and type 4 queues transport events
 * onto a connection's executor. Each method casts the fields to its own role's types, so calling
 * it on an instance of another role throws ClassCastException.
 */
package app.util

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Trace

import androidx.appcompat.app.z_2
import androidx.lifecycle.Observer

import adapters.TypeBoundFactory

import channel.CallStatus

import com.adcolony.sdk.c3_2
import com.adcolony.sdk.d3_2
import com.adcolony.sdk.e1_2
import com.adcolony.sdk.j1_2
import com.adcolony.sdk.t2_2
import com.adcolony.sdk.z3_2
import com.android.billingclient.api.a_2
import com.android.billingclient.api.q_2
import com.google.gson.internal.l_2

import descriptors.Declaration
import descriptors.TypeParameter

import divs.DivHostView

import equivalence.DescriptorEquivalence
import equivalence.EquivalenceCallback

import factories.InstanceFactory

import loaders.DataLoader

import loading.LoadCallbacks

import producers.InstanceProducer

import reflect.TypeReference

import reflection.ReflectionHelper

import registry.Logger2

import request.TrackedRequest

import support.CollectionUtils
import support.ValueSupplier

import suppliers.InstanceSupplier

import text.Strings

import transport.ConnectionTransport
import transport.FirebaseConfig
import transport.IndexedTask
import transport.ManagedConnection
import transport.TransportListener
import transport.TransportRunnable

import typecheck.TypeConstructorEquality

import types.TypeConstructorNode

import widgets.HostTextView

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.ScheduledFuture

class MultiHolder : ValueSupplier<Any?>, TransportListener, TypeConstructorEquality, Observer<Any?> {

    companion object {

        /**
         * Volatile so the unlocked first check in getInstance sees a fully constructed object
         * published by another thread.
         */
        @JvmField
        @Volatile
        var instance: MultiHolder? = null

        /**
         * Double-checked locking: only the first caller builds the instance, from the application
         * context, so no activity is held; contexts passed on later calls are ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): MultiHolder {
            if (instance == null) {
                synchronized(MultiHolder::class.java) {
                    if (instance == null) {
                        instance = MultiHolder(context.applicationContext)
                    }
                }
                return instance!!
            }
            return instance!!
        }

        /**
         * Returns an explanatory message for interfaces or abstract classes and null otherwise;
         * interfaces are tested first because reflection also reports interfaces as abstract,
         * which would otherwise give them the abstract-class message.
         */
        @JvmStatic
        fun checkInstantiable(c1: Class<*>): String? {
            val modifiers: Int = c1.getModifiers()
            return if (Modifier.isInterface(modifiers)) {
                "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".plus(
                    c1.getName())
            } else if (Modifier.isAbstract(modifiers)) {
                "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + c1.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"
            } else {
                null
            }
        }

    }

    // Selects which role this instance plays.
    @JvmField
    val type: Int
    /**
     * Primary object of the current role, for example the weak request set (type 7), the transport
     * (type 4) or the loader (type 11).
     */
    @JvmField
    var data: Any? = null
    /**
     * Secondary object of the role, for example the pending request set (type 7), the connection
     * (type 4) or the load callbacks (type 11).
     */
    @JvmField
    var extra: Any? = null
    /**
     * Meaning depends on the role: the flag passed to the equivalence check (9), paused (7),
     * unsafe allocation allowed (3), registry build in progress (2), value delivered (11) or
     * shutdown seen (4).
     */
    @JvmField
    var flag: Boolean = false

    constructor(first: Declaration?, second: Declaration?, c1: Boolean) {
        type = 9
        flag = c1
        data = first
        extra = second
    }

    /**
     * For 7, `data` is backed by a WeakHashMap so requests referenced only here can be collected,
     * while `extra` holds pending requests strongly; for other values both fields stay null.
     */
    constructor(i: Int) {
        type = i
        when (i) {
            7 -> {
                data = Collections.newSetFromMap(
                    WeakHashMap<TrackedRequest, Boolean>()
                )
                extra = HashSet<TrackedRequest>()
            }
            else -> com.android.billingclient.api.r_2.I("Alert.show", com.adcolony.sdk.b0_2(this, 1))
        }
    }

    constructor(textView: HostTextView) {
        type = 6
        data = textView
    }

    constructor(div2View: DivHostView) {
        type = 8
        data = div2View
        extra = ArrayList<Any?>()
    }

    constructor(first: String?, second: String?, c1: Boolean) {
        type = 10
        data = first
        extra = second
        flag = c1
    }

    constructor(map: Map<*, *>?, c1: Boolean, list: List<*>?) {
        type = 3
        data = map
        flag = c1
        extra = list
    }

    /**
     * Type 0: the monitor implementation depends on API level, 24 and above versus LegacyMonitor
     * below, but both receive the same config and a callback bound to this instance.
     */
    constructor(context: Context) {
        type = 0
        extra = HashSet<Any?>()
        val supplier = ServiceSupplier(context, 0)
        val config = FirebaseConfig(supplier)
        val callback = StateCallback(this)
        data = if (Build.VERSION.SDK_INT >= 24) t2_2(config, callback) else LegacyMonitor(context, config, callback)
    }

    constructor(glide: com.bumptech.glide.b_2?, modules: ArrayList<*>?, options: com.bumptech.glide.d_2?) {
        type = 2
        data = glide
        extra = modules
    }

    constructor(loader: DataLoader<*>?, callbacks: LoadCallbacks<*>?) {
        type = 11
        flag = false
        data = loader
        extra = callbacks
    }

    /**
     * Note the order: the connection goes to `extra` and the transport to `data`, the reverse of
     * the parameters.
     */
    constructor(connection: ManagedConnection?, transport: ConnectionTransport?) {
        type = 4
        extra = connection
        flag = false
        data = transport
    }

    constructor(value: Any?) {
        type = 5
        data = value
    }

    /**
     * Identical nodes are equivalent at once; otherwise only a pair of type-parameter classifiers
     * is delegated, with `flag` and a callback over both declarations, and any other classifier
     * pair gives false.
     */
    override fun isEquivalent(
        quality: TypeConstructorNode,
        signature: TypeConstructorNode
    ): Boolean {

        val z: Boolean
        val first = data as Declaration
        val second = extra as Declaration

        if (quality == signature) {
            z = true
        } else {
            val classifier = quality.classifier()
            val classifier2 = signature.classifier()
            z = if (classifier is TypeParameter && classifier2 is TypeParameter) {
                DescriptorEquivalence.INSTANCE.areTypeParametersEquivalent(classifier, classifier2, flag,
                    EquivalenceCallback(0, first, second))
            } else {
                false
            }
        }
        return z

    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Marks delivery before the callbacks run, so a reader of `flag` inside the callback
        // already sees it set.
        flag = true
        (extra as LoadCallbacks<Any?>).onLoadFinished(data as DataLoader<Any?>, value)
    }

    /**
     * Does nothing without a stored context; the payload's message, title and positive label are
     * always applied, and the builder is handed off wrapped in a task rather than shown here.
     */
    fun showAlertDialog(message: j1_2) {
        val context: Context? = com.android.billingclient.api.r_2.a
        if (context == null) {
            return
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
        val b: e1_2 = message.b
        val optString: String? = b.x("message")
        val optString2: String? = b.x("title")
        val optString3: String? = b.x("positive")
        val optString4: String = b.x("negative")
        builder.setMessage(optString)
        builder.setTitle(optString2)
        builder.setPositiveButton(optString3, c3_2(this, message, 0))
        // A negative button is added only for a non-empty label, so an alert with "" as negative
        // has just one button.
        if (optString4 != "") {
            builder.setNegativeButton(optString4, c3_2(this, message, 1))
        }
        builder.setOnCancelListener(d3_2(this, message))
        z3_2.p(com.adcolony.sdk.r_2(17, this, builder))
    }

    @Suppress("UNCHECKED_CAST")
    fun cancelRequest(request: TrackedRequest?): Boolean {
        var removed = true
        if (request == null) {
            return true
        }
        val removedActive: Boolean = (data as MutableSet<TrackedRequest>).remove(request)
        if (!(extra as HashSet<TrackedRequest>).remove(request) && !removedActive) {
            removed = false
        }
        if (removed) {
            request.clear()
        }
        return removed
    }

    /**
     * Precedence: entries in the map keyed by exact type or raw class, then EnumSet and EnumMap
     * special cases, then a no-args constructor, then default collection or map implementations,
     * then unsafe allocation when `flag` is set, and finally an error.
     */
    fun createConstructor(typeToken: TypeReference<*>): l_2<*> {
        val type: Type = typeToken.type
        val cls: Class<*> = typeToken.rawType
        if ((data as Map<*, *>).get(type) != null) {
            throw ClassCastException()
        } else if ((data as Map<*, *>).get(cls) != null) {
            throw ClassCastException()
        } else {
            var t: l_2<*>? = null
            val d2: l_2<*>? = if (EnumSet::class.java.isAssignableFrom(cls)) {
                com.google.gson.internal.e_2(type)
            } else if (cls == EnumMap::class.java) {
                TypeBoundFactory(type, 17)
            } else {
                null
            }
            if (d2 != null) {
                return d2
            }
            com.google.gson.internal.d_2.f(extra as List<*>)
            // Abstract classes skip the constructor lookup, and a missing no-args constructor
            // (NoSuchMethodException) also falls through to the collection and map defaults.
            val t2: l_2<*>? = if (Modifier.isAbstract(cls.modifiers)) {
                null
            } else {
                var declaredConstructor: Constructor<*>? = null
                try {
                    declaredConstructor = cls.getDeclaredConstructor()
                } catch (e2: NoSuchMethodException) {
                }
                if (declaredConstructor != null) {
                    val accessor = ReflectionHelper.accessor
                    var str: String?
                    try {
                        declaredConstructor.isAccessible = true
                        str = null
                    } catch (e2: Exception) {
                        str = "Failed making constructor '" + ReflectionHelper.describeConstructor(declaredConstructor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e2.message + ReflectionHelper.troubleshootingSuffix(e2)
                    }

                    // A constructor that cannot be made accessible yields an object carrying the
                    // failure message instead of throwing here.
                    if (str != null) {
                        q_2(
                            str,
                            2,
                            false
                        )
                    } else {
                        z_2(declaredConstructor, 15)
                    }

                } else {
                    null
                }
            }
            if (t2 != null) {
                return t2
            }
            // Subtypes are tested before their supertypes: SortedSet before Set, and
            // ConcurrentNavigableMap before ConcurrentMap and SortedMap, because it extends both.
            if (MutableCollection::class.java.isAssignableFrom(cls)) {
                t = if (SortedSet::class.java.isAssignableFrom(cls)) {
                    InstanceFactory(10)
                } else if (MutableSet::class.java.isAssignableFrom(cls)) {
                    InstanceProducer(10)
                } else if (Queue::class.java.isAssignableFrom(cls)) {
                    InstanceSupplier(10)
                } else {
                    InstanceFactory(11)
                }
            } else if (MutableMap::class.java.isAssignableFrom(cls)) {
                t = if (ConcurrentNavigableMap::class.java.isAssignableFrom(cls)) {
                    InstanceProducer(11)
                } else if (ConcurrentMap::class.java.isAssignableFrom(cls)) {
                    InstanceSupplier(11)
                } else if (SortedMap::class.java.isAssignableFrom(cls)) {
                    InstanceFactory(12)
                } else if (type is ParameterizedType && !String::class.java.isAssignableFrom(
                        TypeReference.get((type as ParameterizedType).actualTypeArguments[0]).rawType)) {
                    InstanceProducer(12)
                } else {
                    InstanceSupplier(12)
                }
            }
            return if (t != null) {
                t
            } else {
                val checkInstantiable: String? = checkInstantiable(cls)
                if (checkInstantiable == null) {
                    return if (flag) {
                        z_2(cls, 14)
                    } else {
                        var str2 = "Unable to create instance of " + cls + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
                        // The R8 hint is added only when the class declares no constructors at
                        // all.
                        if (cls.declaredConstructors.isEmpty()) {
                            str2 = Strings.join(str2, " Or adjust your R8 configuration to keep the no-args constructor of the class.")
                        }
                        a_2(str2)
                    }
                }
                // Reached for interfaces and abstract classes, carrying the checkInstantiable
                // message.
                q_2(checkInstantiable, 1, false)
            }
        }
    }

    override fun get(): Any? {
        // Guards against re-entry while a build is running on this holder.
        if (flag) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules," + " Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection("Glide registry")
        flag = true
        return try {
            Logger2.createRegistry(data as com.bumptech.glide.b_2, extra as ArrayList<*>)
        } finally {
            flag = false
            Trace.endSection()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun clearRequests() {
        // Iterates over a snapshot so the set can change during the loop without breaking
        // iteration; completed or already cleared requests are skipped.
        for (request in CollectionUtils.snapshot(data as Set<TrackedRequest>)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear()
                // When not paused the request is restarted at once; when paused it is kept in the
                // strong pending set until it is resumed elsewhere.
                if (!flag) {
                    request.begin()
                } else {
                    (extra as HashSet<TrackedRequest>).add(request)
                }
            }
        }
    }

    fun setFuture(scheduledFuture: ScheduledFuture<*>?) {
        // Locks on `data`, which must be non-null; the future is stored only while `flag` is
        // false.
        synchronized(data!!) {
            if (flag == false) {
                extra = scheduledFuture
            }
        }
    }

    fun notifyShutdown(inUse: Boolean) {
        val transport: ConnectionTransport = data as ConnectionTransport
        val connection: ManagedConnection = extra as ManagedConnection
        // The in-use change is forwarded as a task on the connection's sync context instead of
        // being handled on the calling thread.
        connection.syncContext.execute(androidx.fragment.app.h_2(connection, inUse, transport, 3))
    }

    fun shutdown(status: CallStatus?) {
        val connection: ManagedConnection = extra as ManagedConnection
        connection.logger.log(2, "{0} SHUTDOWN with {1}", (data as ConnectionTransport).logId(), ManagedConnection.describeStatus(status))
        // Set before the task is queued; transportTerminated passes this flag, with its ordering
        // message, to a check.
        flag = true
        connection.syncContext.execute(IndexedTask(16, this, status))
    }

    fun transportTerminated() {
        com.bumptech.glide.c_2.n0("transportShutdown() must be called before transportTerminated().", flag)
        val connection: ManagedConnection = extra as ManagedConnection
        val logger = connection.logger
        val transport: ConnectionTransport = data as ConnectionTransport
        logger.log(2, "{0} Terminated", transport.logId())
        // The transport's id is removed from the channel registry before the two follow-up tasks
        // are queued, which run in queue order on the sync context.
        connection.channelRegistry.registered.remove(transport.logId().id)
        val task = androidx.fragment.app.h_2(connection, false, transport, 3)
        val executor = connection.syncContext
        executor.execute(task)
        executor.execute(TransportRunnable(this, 1))
    }

    override fun toString(): String {
        // Type 3 shows its map, type 7 its request count and paused state, type 11 delegates to
        // its callbacks, and any other type uses the default.
        when (type) {
            3 -> return (data as Map<*, *>).toString()
            7 -> {
                val set: Set<*> = data as Set<*>
                val sb = StringBuilder()
                sb.append(super.toString())
                sb.append("{numRequests=")
                sb.append(set.size)
                sb.append(", isPaused=")
                sb.append(flag)
                sb.append("}")
                return sb.toString()
            }
            11 -> {
                return (extra as LoadCallbacks<*>).toString()
            }
        }
        return super.toString()
    }

}
