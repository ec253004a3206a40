/*
 * Multiplexes many unrelated roles through one object: an integer kind plus two untyped slots,
 * primary and secondary, whose contents are fixed by whichever constructor built the holder. Each
 * method casts the slots to the types its own role needs, so a method only works on a holder built
 * for that role and otherwise fails with a cast or null error. Roles shown include a lock-guarded
 * WorkSpecKey token map, a protobuf extension writer that walks an iterator across calls,
 * per-class and per-digest caches, an annotation argument decoder, a transition builder, an image
 * loader selector, and HTTP, ad, like and action-mode callbacks. Kind 16 holders act as a property
 * delegate, with primary as the stored value and secondary as an optional mapper.
 */
package app.dispatch4

import adinit.InitListener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import anim.Interpolators
import annotations.AnnotationData
import arraymaps.KeyedArrayMap
import bitmaps.BitmapRecycler
import builtins.BuiltInNames
import builtins.BuiltIns
import cache.SizedCache
import caching.CacheEntry
import caching.ClassDataCache
import caching.ClassValueMap
import caching.SoftSlot
import calls.CallCallback
import calls.CallHandle
import calls.CallResult
import calls.Failures
import classkinds.ClassKinds
import colls.Indices
import colls.Iterables
import colls.MapBuilders
import colls.Maps
import colls.NoEntries
import colls.Sizes
import colonyads.AdLoader
import colonyads.ZoneManager
import com.adcolony.sdk.a3_2
import com.adcolony.sdk.g_2
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdError
import com.yandex.mobile.ads.impl.jz
import constants.AnnotationValue
import constants.ArrayConstant
import constants.ByteValue
import constants.CharValue
import constants.ClassLiteralValue
import constants.ConstantValue
import constants.EnumValue
import constants.ErrorValue
import constants.IntValue
import constants.LongValue
import constants.PrimitiveValue
import constants.ShortValue
import constants.StringValue
import constants.TypedArrayValue
import constants.UnsignedValue
import decode.DecodeListener
import decode.DrawableResource
import decode.MarkableStream
import decode.UnmatchedCaseException
import com.like.OnLikeListener
import descriptors.ClassDescriptorRef
import descriptors.ClassLookup
import descriptors.ModuleInfo
import descriptors.SourceElement
import descriptors.SourceElements
import descutil.DescriptorChecks
import digests.DigestHolder
import dims.Dimensions
import divanim.FadeTransition
import divanim.ScaleTransition
import divanim.SlideTransition
import divdata.AnimationCurve
import divdata.AppearanceSet
import divdata.AppearanceTransition
import divdata.ChangeBoundsTransition
import divdata.ChangeSetTransition
import divdata.ChangeTransition
import divdata.FadeAppearance
import divdata.ProtoNames
import divdata.ScaleAppearance
import divdata.SlideAppearance
import divdata.SlideEdge
import divids.IdResolver
import divviews.ViewItem
import expr.ExpressionResolver
import funcs.Mapper
import headers.HeaderListener
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import keys.CacheKey
import keys.DecodeOptions
import keys.PoolFactory
import kit.TransitionKit
import lazyinit.DeferredCompute
import menus.MenuModel
import menus.MenuWrapper
import meta.ClassInfo
import modelreg.ResourceEntry
import modes.ActionModeRef
import names.NameResolver
import names.ValueFlags
import notfound.MissingClasses
import params.ConstructorRef
import params.FunctionRef
import params.ParameterRef
import params.TypedRef
import pending.PendingListener
import pooling.PoolFactories
import pools.ObjectPool
import props.ClassRef
import props.PropertyRef
import protodata.AnnotationProto
import protodata.ArgumentProto
import protodata.ValueProto
import protodata.ValueType
import protolite.ExtensionHolder
import protolite.ExtensionSet
import protolite.ExtensionSpec
import protolite.FieldKind
import protolite.Writable
import registry.Registration
import reghooks.RegistryHook
import com.like.LikeButton
import rpc.RpcEvent
import rpc.RpcListener
import rpc.RpcStatus
import app.adapters.WallpaperNativeAdAdapter
import seqs.ViewSequence
import seqs.ViewSequenceIterator
import solver.Solver
import solver.TextJoin
import solver.Variable
import tokens.StartToken
import tracking.Tracker
import transitions.BoundsChange
import transitions.TransitionBase
import transitions.TransitionGroup
import tuples.KeyValue
import types.TypeRef
import utilities.ExceptionStream
import utilities.HexChars
import viewcompat.ViewInsets
import viewcompat.ViewUtils
import viewhost.HostConfig

/**
 * Holder whose [primary] and [secondary] values are interpreted according to [kind].
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : DecodeListener, HttpCallback, ClassDataCache, OnLikeListener, RpcListener, InitListener, ImageLoader {

    /**
     * Leaves both slots null for any kind, so a caller must assign primary and secondary before
     * calling a method that casts them.
     */
    constructor(kind: Int, taggedFlag: Boolean) : this(
        kind = kind,
        primary = null,
        secondary = null,
    )

    /**
     * Stores the arguments unchanged; only the parameter order differs from the primary
     * constructor.
     */
    constructor(secondary: Any?, taggedFlag: Boolean, primary: Any?, kind: Int) : this(
        kind = kind,
        primary = primary,
        secondary = secondary,
    )

    // Falls back to an SVG-capable loader when the provided one cannot handle SVG.
    constructor(primary: jz) : this(
        kind = 26,
        primary = primary,
        secondary = if (!primary.hasSvgSupport()!!) TaggedDelegate(12) else null,
    )

    /**
     * Kind 0 keeps the database in primary and a DatabaseAdapter built from that same database,
     * with tag 3, in secondary.
     */
    constructor(primary: WorkDatabase_Impl) : this(
        kind = 0,
        primary = primary,
        secondary = DatabaseAdapter(primary, 3),
    )

    /**
     * Kind 23 serves transition building: createTransitionSet reads secondary as the IdResolver
     * for target ids, and slide transitions read primary's resources for display metrics.
     */
    constructor(primary: ContextThemeWrapper, secondary: IdResolver) : this(
        kind = 23,
        primary = primary,
        secondary = secondary,
    )

    constructor(kind: Int) : this(
        kind = kind,
        primary = null,
        secondary = null,
    ) {
        // Unlike the other constructors, this one derives slot contents from kind alone, so
        // callers choose a role just by passing the number.
        when (kind) {
            12 -> {
                // Kind 12: primary lists each registered name once in first-seen order, and
                // secondary maps each name to its list; getOrCreateList fills both and
                // findSubtypes walks them in that order.
                primary = ArrayList<String?>()
                secondary = HashMap<String?, MutableList<Any?>>()
            }
            22 -> {
                // Kind 22: primary is the size-bounded digest cache read by getCachedDigest, and
                // secondary is the synchronized pool of digest holders that hashToHex borrows
                // from.
                primary = SizedCache(1000L)
                secondary = PoolFactories.synchronizedPool(10, PoolFactory(11))
            }
            else -> {
                // Any other kind: primary is a bare lock object and secondary an insertion-ordered
                // token map; getOrCreateTask, hasEntry, removeEntry and removeByWorkSpecId all
                // synchronize on this lock.
                primary = Any()
                secondary = LinkedHashMap<WorkSpecKey, Any?>()
            }
        }
    }

    /**
     * Kind 28 supplies the module and missing-class set used by deserializeAnnotation,
     * isValidConstantValue and createArgumentValue.
     */
    constructor(primary: ModuleInfo, secondary: MissingClasses) : this(
        kind = 28,
        primary = primary,
        secondary = secondary,
    )

    /**
     * Kind 19 builds the Registration inline, pointing it at the tracker and registering a
     * RegistryHook around it before the holder exists, so the hook is live as soon as construction
     * starts.
     */
    constructor(primary: Tracker, secondary: HostConfig) : this(
        kind = 19,
        primary = Registration().also { registration ->
            registration.target = primary
            primary.register(RegistryHook(registration, 5))
        },
        secondary = secondary,
    )

    /**
     * Kind 24 starts with primary null; toString then prints only the brackets followed by the
     * null variable.
     */
    constructor(secondary: Solver) : this(
        kind = 24,
        primary = null,
        secondary = secondary,
    )

    constructor(kind: Int, mapper: Mapper) : this(
        kind = kind,
        primary = null,
        secondary = null,
    ) {
        when (kind) {
            13 -> {
                // Kind 13: getOrCreateInstance uses primary as the factory and secondary as the
                // concurrent per-class instance store.
                primary = mapper
                secondary = ConcurrentHashMap<Class<*>, Any?>()
            }
            16 -> {
                // Kind 16 is a property delegate whose stored value starts at 0; setValue passes
                // new values through secondary as the mapper, and getValue returns primary.
                primary = 0
                secondary = mapper
            }
            else -> {
                // Other kinds pair the mapper with a ClassValueMap, the container getCachedValue
                // reads from.
                primary = mapper
                secondary = ClassValueMap()
            }
        }
    }

    constructor(primary: RpcStatus?, secondary: Any?) : this(
        kind = 7,
        primary = primary,
        secondary = secondary,
    ) {
        // Passes primary to a check under the label "status" once the slots are set.
        com.bumptech.glide.c_2.k0(primary, "status")
    }

    // Starts iterating the extension entries; the current entry is kept in secondary.
    constructor(message: ExtensionHolder) : this(
        kind = 17,
        primary = null,
        secondary = null,
    ) {
        // Primes the walk by taking the first entry, so writeFieldsUpTo always finds the next
        // unwritten entry in secondary and the iterator in primary.
        val extensions = message.extensionSet
        val iterator = (extensions.fieldMap.entries as com.google.gson.internal.i_2).iterator()
        primary = iterator
        // With no extensions, secondary stays null and every later writeFieldsUpTo call returns at
        // once.
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Returns the same token for repeated calls with an equal key and inserts a new StartToken
     * only on the first call; primary must be non-null, since the lock is taken through it with
     * !!.
     */
    fun getOrCreateTask(id: WorkSpecKey): StartToken {
        synchronized(primary!!) {
            val container = secondary as LinkedHashMap<WorkSpecKey, StartToken>
            return container.getOrPut(id) { StartToken(id) }
        }
    }

    // Writes pending extension entries whose field number is below the limit.
    fun writeFieldsUpTo(limit: Int, output: com.google.android.material.textfield.m_2) {
        // Each call writes entries until one reaches the limit and leaves that entry pending, so
        // successive calls with rising limits can interleave extensions with other fields; this
        // only holds when the iterator yields ascending field numbers.
        while (true) {
            val entry = secondary as Map.Entry<*, *>? ?: return
            // The stopping entry is not consumed, for example entries 3, 7 and 12 with limit 10
            // write 3 and 7 and leave 12 in secondary for a later call.
            if ((entry.key as ExtensionSpec).number >= limit) {
                return
            }
            val key = entry.key as ExtensionSpec
            val value = entry.value
            val type = key.fieldKind
            val repeated = key.repeated
            val number = key.number
            if (repeated) {
                for (element in value as List<*>) {
                    // A group element is framed by a start-group tag (wire type 3) and an
                    // end-group tag (wire type 4) carrying the same field number, with the body
                    // written by the group itself between them.
                    if (type == FieldKind.GROUP) {
                        val group = element as Writable
                        output.W(number, 3)
                        group.writeTo(output)
                        output.W(number, 4)
                        continue
                    }
                    // Non-group repeated elements each get their own tag and value, so a repeated
                    // list of n elements writes n tags.
                    output.W(number, type.wireType)
                    ExtensionSet.writeValue(output, type, element)
                }
            } else if (type == FieldKind.GROUP) {
                val group = value as Writable
                // A single group value uses the same start-group, body, end-group framing as the
                // repeated case.
                output.W(number, 3)
                group.writeTo(output)
                output.W(number, 4)
            } else {
                output.W(number, type.wireType)
                ExtensionSet.writeValue(output, type, value)
            }
            // Advances only after the entry is fully written; secondary becomes null once the
            // iterator runs out, which ends every later call at the first check.
            val iterator = primary as Iterator<*>
            secondary = if (iterator.hasNext()) iterator.next() as Map.Entry<*, *> else null
        }
    }

    /**
     * Always records the event on the pending listener, but forwards it to primary only while the
     * listener is not held.
     */
    override fun setCompleteListener(event: RpcEvent) {
        val listener = secondary as PendingListener
        listener.lastEvent = event
        if (!listener.held) {
            (primary as RpcListener).setCompleteListener(event)
        }
    }

    /**
     * Loads an ad for the zone id held in primary, using the AdLoader in secondary for
     * configuration and callbacks.
     */
    override fun loadAd() {
        val zoneId = primary as String?
        val empty = TextUtils.isEmpty(zoneId)
        val loader = secondary as AdLoader
        // A null or empty zone id reports error code 101 to the load callback and returns before
        // any zone setup.
        if (empty) {
            val error = AdColonyMediationAdapter.createAdapterError(101, "Missing or invalid Zone ID.")
            Log.e(AdColonyMediationAdapter.TAG, error.message)
            loader.loadCallback.onFailure(error)
            return
        }
        a3_2.g()
        val options = a3_2.f(loader.configuration)
        g_2.j(ZoneManager.getInstance())
        ZoneManager.getInstance()
        // Keys the loader by zone id behind a WeakReference, so the zone map alone does not keep
        // the loader reachable.
        ZoneManager.zoneLoaders.put(zoneId, WeakReference(loader))
        g_2.h(zoneId, ZoneManager.getInstance(), options)
    }

    /**
     * Builds one group in three passes: exit transitions for items of from in mode 2, change
     * transitions for items of from only when both sequences exist, and enter transitions for
     * items of to in mode 1.
     */
    fun createTransitionSet(
        from: ViewSequence?,
        to: ViewSequence?,
        fromResolver: ExpressionResolver,
        toResolver: ExpressionResolver,
    ): TransitionGroup {
        val changeBounds = TransitionGroup()
        changeBounds.setOrdering(0)
        val tags = secondary as IdResolver
        if (from != null) {
            val ids = ArrayList<TransitionBase>()
            val items = ViewSequenceIterator(from)
            while (items.hasNext()) {
                val item = items.next() as ViewItem
                val id = item.div.value().id
                val exit = item.div.value().transitionOut()
                // Items lacking an id or the relevant transition are skipped, so a sequence with
                // no ids adds nothing to the group.
                if (id != null && exit != null) {
                    val animator = createTransition(exit, 2, fromResolver)
                    // Each transition targets the view id the IdResolver maps the item's string id
                    // to.
                    animator.addTarget(tags.resolve(id))
                    ids.add(animator)
                }
            }
            TransitionKit.addAllTransitions(changeBounds, ids)
        }
        if (from != null && to != null) {
            val changes = ArrayList<TransitionBase>()
            val items = ViewSequenceIterator(from)
            while (items.hasNext()) {
                val item = items.next() as ViewItem
                val id = item.div.value().id
                val change = item.div.value().transitionChange()
                if (id != null && change != null) {
                    // Change transitions are evaluated with fromResolver, since they come from the
                    // items of the old sequence.
                    val animator = buildTransition(change, fromResolver)
                    animator.addTarget(tags.resolve(id))
                    changes.add(animator)
                }
            }
            TransitionKit.addAllTransitions(changeBounds, changes)
        }
        if (to != null) {
            val entries = ArrayList<TransitionBase>()
            val items = ViewSequenceIterator(to)
            while (items.hasNext()) {
                val item = items.next() as ViewItem
                val id = item.div.value().id
                val enter = item.div.value().transitionIn()
                if (id != null && enter != null) {
                    val animator = createTransition(enter, 1, toResolver)
                    animator.addTarget(tags.resolve(id))
                    entries.add(animator)
                }
            }
            TransitionKit.addAllTransitions(changeBounds, entries)
        }
        return changeBounds
    }

    /**
     * Looks up the soft slot for the type's mapped key; when its reference is empty it recomputes
     * through a DeferredCompute bound to this holder and type, otherwise it reuses the cached
     * entry.
     */
    override fun getCachedValue(type: ClassRef): ClassInfo {
        val slot = (secondary as ClassValueMap).get(com.bumptech.glide.d_2.D(type)) as SoftSlot
        val cached = slot.ref.get()
        return ((if (cached == null) slot.compute(DeferredCompute(8, this, type)) else cached) as CacheEntry).data
    }

    // Hex-encodes the digest of the key using the shared character buffer.
    fun hashToHex(key: CacheKey): String {
        // The digest holder is borrowed from the pool in secondary and returned in the finally
        // block, even when digesting throws.
        val holder = (secondary as ObjectPool).acquire() as DigestHolder
        try {
            key.updateDigest(holder.digest)
            val digest = holder.digest.digest()
            val lock = HexChars.BUFFER
            // The hex buffer is shared, so filling it and copying it into a String both happen
            // under its lock; the buffer must hold at least twice as many chars as the digest has
            // bytes.
            synchronized(lock) {
                val hexArray = HexChars.DIGITS
                for (i2 in digest.indices) {
                    val byte = digest[i2]
                    // The mask is needed because toInt sign-extends: byte 0xA7 becomes 0xFFFFFFA7,
                    // masking gives 0xA0, and shifting gives 10, while the low nibble is 7.
                    val highNibble = (byte.toInt() and 0xF0) ushr 4
                    val lowNibble = byte.toInt() and 0x0F
                    // Byte i fills positions 2i and 2i+1 with the high nibble first.
                    lock[i2 * 2] = hexArray[highNibble]
                    lock[i2 * 2 + 1] = hexArray[lowNibble]
                }
                // String(CharArray) copies the whole buffer, so the result length is the buffer
                // length and the String stays unchanged by later writes.
                return String(lock)
            }
        } finally {
            (secondary as ObjectPool).release(holder)
        }
    }

    /**
     * When the stream recorded an exception, the bitmap is handed back to the recycler before
     * rethrowing so it is not lost; with no exception this does nothing.
     */
    override fun deliverResult(bitmap: Bitmap?, recycler: BitmapRecycler) {
        val exception = (secondary as ExceptionStream).exception
        if (exception != null) {
            if (bitmap != null) {
                recycler.recycle(bitmap)
            }
            throw exception
        }
    }

    override fun liked(likeButton: LikeButton) {
        try {
            // Both liked and unLiked toggle the same favourite, at the view holder's position read
            // at click time; any exception is printed and not propagated.
            WallpaperNativeAdAdapter.toggleFavorite(secondary as WallpaperNativeAdAdapter, (primary as RecyclerView.ViewHolder).adapterPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the failure as a warning and forwards the same error to the loader's callback.
     */
    override fun onAdFailedToLoad(error: AdError) {
        Log.w(AdColonyMediationAdapter.TAG, error.message)
        (secondary as AdLoader).loadCallback.onFailure(error)
    }

    /**
     * Returns whatever setValue last stored, or 0 for a fresh kind 16 holder.
     */
    override fun getValue(thisRef: Any?, property: PropertyRef): Any? {
        return primary
    }

    /**
     * Takes the same lock as the other token-map methods, so the answer matches their latest
     * completed change.
     */
    fun hasEntry(id: WorkSpecKey): Boolean {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<*, *>).containsKey(id)
        }
    }

    override fun hasSvgSupport(): Boolean? {
        return false
    }

    /**
     * Under the stream's own lock, moves the mark limit to the current buffer length, so the bytes
     * buffered so far stay within the mark.
     */
    override fun markSizeKnown() {
        val stream = primary as MarkableStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun unLiked(likeButton: LikeButton) {
        try {
            WallpaperNativeAdAdapter.toggleFavorite(secondary as WallpaperNativeAdAdapter, (primary as RecyclerView.ViewHolder).adapterPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resolves the annotation class through the module, falling back on the missing-class set, and
     * returns its default type with decoded arguments and no source element.
     */
    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationData {
        val annotationClassId = ProtoNames.classIdOf(nameResolver, proto.classId)
        val annotationClass = ClassLookup.find(primary as ModuleInfo, annotationClassId, secondary as MissingClasses)
        var arguments: Map<*, *> = NoEntries.VALUE
        // Arguments are decoded only when the proto has some, the class is not an error class and
        // it has kind 5; otherwise the result has an empty argument map.
        if (proto.arguments.size != 0 && !DescriptorChecks.isErrorClass(annotationClass) && ClassKinds.hasKind(annotationClass, 5)) {
            val constructors = annotationClass.constructors()
            // onlyOrNull yields a constructor only when there is exactly one, so annotations with
            // none or several constructors also get no arguments.
            val singleCandidate = Iterables.onlyOrNull(constructors as Iterable<*>) as ConstructorRef?
            if (singleCandidate != null) {
                val valueParameters = (singleCandidate as FunctionRef).valueParameters() as Iterable<*>
                val capacity = Maps.capacityFor(Sizes.sizeOrDefault(valueParameters, 10))
                // Sizes the name-to-parameter map to at least 16, whatever capacity the parameter
                // count gives.
                val parameterCapacity = if (capacity < 16) 16 else capacity
                val destination = LinkedHashMap<Any?, Any?>(parameterCapacity)
                for (element in valueParameters) {
                    destination[(element as ParameterRef).name] = element
                }
                val rawMappings = ArrayList<Any>()
                for (argument in proto.arguments as Iterable<ArgumentProto>) {
                    // Arguments whose name matches no constructor parameter are dropped rather
                    // than reported.
                    val parameter = destination[ProtoNames.nameOf(nameResolver, argument.nameId)] as ParameterRef?
                    var taggedPair: Any? = null
                    if (parameter != null) {
                        val ownerName = ProtoNames.nameOf(nameResolver, argument.nameId)
                        val type: TypeRef = (parameter as TypedRef).type
                        val argumentProto = argument.value
                        val deserializedArgument = createArgumentValue(type, argumentProto, nameResolver)
                        // A decoded value that fails the type check is replaced by an ErrorValue
                        // naming both types, so a mismatch still produces an entry under the
                        // argument's name.
                        if (isValidConstantValue(deserializedArgument, type, argumentProto)) {
                            taggedPair = deserializedArgument
                        }
                        if (taggedPair == null) {
                            taggedPair = ErrorValue("Unexpected argument value: actual type ${argumentProto.type} != expected type $type")
                        }
                        taggedPair = KeyValue(ownerName, taggedPair)
                    }
                    if (taggedPair != null) {
                        rawMappings.add(taggedPair)
                    }
                }
                arguments = MapBuilders.toMap(rawMappings)
            }
        }
        val defaultType = annotationClass.defaultType()
        val source: SourceElement = SourceElements.NONE
        return AnnotationData(defaultType, arguments, source)
    }

    override fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference {
        // Both image methods pick the loader per URL first, so one holder can route SVG and other
        // URLs to different loaders.
        return selectLoader(imageUrl).loadImage(imageUrl, callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference {
        return selectLoader(imageUrl).loadImageBytes(imageUrl, callback)
    }

    // Handles a released back key; null means the event is not a back-key release.
    fun onBackKeyEvent(event: KeyEvent?): Boolean? {
        // Invokes the click listener from secondary with primary as the view and returns true;
        // returns false when no listener is set.
        if (event != null && event.keyCode == 4 && event.action == 1) {
            val clickListener = this.secondary as View.OnClickListener?
            if (clickListener != null) {
                clickListener.onClick(this.primary as ViewGroup?)
                return true
            }
            return false
        }
        return null
    }

    /**
     * Checks a decoded constant against the expected type, recursing into arrays element by
     * element.
     */
    fun isValidConstantValue(constant: ConstantValue, expectedType: TypeRef, proto: ValueProto): Boolean {
        val type = proto.type
        if (type != ValueType.CLASS) {
            val module = primary as ModuleInfo
            if (type != ValueType.ARRAY) {
                // Scalars, enums, strings and annotations pass only when the constant's type in
                // this module equals the expected type.
                return constant.typeIn(module) == expectedType
            }
            if (constant is ArrayConstant) {
                // Arrays must keep the proto's element count; each element is checked against the
                // builtin element type of the expected array type, and the first mismatch returns
                // false.
                if ((constant.value as List<*>).size == proto.arrayElements.size) {
                    val elementType = module.builtIns().arrayElementType(expectedType)
                    val iterator = Indices.of(constant.value as Collection<*>).iterator()
                    while (iterator.hasMore) {
                        val index = iterator.nextIndex()
                        val element = (constant.value as List<*>)[index] as ConstantValue
                        val elementProto = proto.arrayElements[index] as ValueProto
                        if (!isValidConstantValue(element, elementType, elementProto)) {
                            return false
                        }
                    }
                    return true
                }
            }
            // Reached when an array value is not an ArrayConstant or its length differs from the
            // proto's, which is treated as a decoding inconsistency rather than a mismatch.
            throw IllegalStateException("Deserialized ArrayValue should have the same number of elements as the original array value: $constant")
        }
        // Class literals pass unless the expected type is declared by a class other than the
        // builtin class-reference class; non-class declarations always pass.
        val classDescriptor = expectedType.typeConstructor().declaration() as? ClassDescriptorRef
        if (classDescriptor != null) {
            if (!BuiltIns.isOfClass(classDescriptor, BuiltInNames.CLASS_REF)) {
                return false
            }
        }
        return true
    }

    /**
     * Fast path reads without creating; on a miss putIfAbsent keeps the first stored instance, so
     * racing callers may each run the mapper but all return the same instance.
     */
    fun getOrCreateInstance(key: Class<*>): Any? {
        val container = secondary as ConcurrentHashMap<Class<*>, Any?>
        var instance = container[key]
        if (instance == null) {
            // The mapper must not return null, because ConcurrentHashMap rejects null values.
            instance = (primary as Mapper).invoke(key)
            val existing = container.putIfAbsent(key, instance)
            if (existing != null) {
                instance = existing
            }
        }
        return instance
    }

    /**
     * Passes the IOException to the callback's onError; anything that onError throws goes through
     * Failures.throwIfFatal and is then printed.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        try {
            (primary as CallCallback).onError(secondary as CallHandle, e)
        } catch (t: Throwable) {
            Failures.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val callback = primary as CallCallback
        val handle = secondary as CallHandle
        val result: CallResult
        try {
            // A parse failure goes to onError and returns, so onResult is never called for that
            // response.
            result = handle.parseResponse(response)
        } catch (t: Throwable) {
            Failures.throwIfFatal(t)
            try {
                callback.onError(handle, t)
            } catch (t2: Throwable) {
                Failures.throwIfFatal(t2)
                t2.printStackTrace()
            }
            return
        }
        try {
            // An exception thrown by onResult is only printed and never sent to onError, so the
            // callback sees at most one of the two calls.
            callback.onResult(handle, result)
        } catch (t: Throwable) {
            Failures.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    @Synchronized
    fun getOrCreateList(name: String?): MutableList<Any?> {
        val names = primary as ArrayList<String?>
        // A name is recorded once, at first use; a null name is allowed, since both ArrayList and
        // HashMap accept null.
        if (!names.contains(name)) {
            names.add(name)
        }
        val lists = secondary as HashMap<String?, MutableList<Any?>>
        var list = lists[name]
        if (list == null) {
            list = ArrayList()
            lists[name] = list
        }
        return list
    }

    // Uses the SVG-capable loader for ".svg" paths when one is present.
    fun selectLoader(url: String): ImageLoader {
        // Only the query is stripped before the suffix test: "a.svg?x=1" becomes "a.svg" and goes
        // to the SVG loader, while "a.svg#f" keeps its fragment and goes to primary.
        val loader = secondary as TaggedDelegate?
        if (loader != null) {
            val index = url.indexOf('?', 0, false)
            val cleanUrl = url.substring(0, if (index == -1) url.length else index)
            if (cleanUrl.endsWith(".svg")) {
                return loader
            }
        }
        return primary as jz
    }

    @Synchronized
    fun findSubtypes(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        for (name in primary as ArrayList<String?>) {
            val entries = (secondary as HashMap<String?, List<ResourceEntry>>)[name]
            if (entries == null) {
                continue
            }
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    /**
     * Reads and writes the cache under its lock but hashes outside it, so slow digests do not
     * block other lookups; two threads missing on one key may both hash it and store equal
     * strings.
     */
    fun getCachedDigest(key: CacheKey): String {
        val cache = primary as SizedCache
        var value: String?
        synchronized(cache) {
            value = cache.lookup(key) as String?
        }
        val computed = value ?: hashToHex(key)
        synchronized(cache) {
            // Stores the value even on a cache hit.
            cache.store(key, computed)
            return computed
        }
    }

    /**
     * Stores the mapped value, or the raw value when there is no mapper or the mapper returns
     * null, and invalidates the view only when the stored value changes by equals.
     */
    override fun setValue(thisRef: Any?, property: PropertyRef, value: Any?) {
        val view = thisRef as View?
        val operator = secondary as Mapper?
        val mapped = if (operator != null) {
            operator.invoke(value)
        } else {
            value
        }
        val candidate = mapped ?: value
        if (primary != candidate) {
            primary = candidate
            // thisRef must be a non-null View whenever the value changes, or !! throws.
            view!!.invalidate()
        }
    }

    /**
     * Forwards the destroy to the delegate's callback with the wrapped mode, then updates the
     * state held in secondary.
     */
    fun onDestroyActionMode2(mode: ActionModeRef) {
        val delegate = primary as TaggedDelegate
        val wrappedMode = delegate.wrapActionMode(mode)
        (delegate.callback as ActionMode.Callback).onDestroyActionMode(wrappedMode)
        val frontend = secondary as androidx.appcompat.app.m0
        if (frontend.y != null) {
            frontend.n.decorView.removeCallbacks(frontend.z)
        }
        if (frontend.x != null) {
            val animation = frontend.A
            // A running animation is cancelled before the new fade to alpha 0 replaces it, so two
            // fades never run on the same view.
            animation?.cancel()
            val fade = ViewUtils.animate(frontend.x)
            fade.alpha(0.0f)
            frontend.A = fade
            fade.setListener(androidx.appcompat.app.y_2(this, 2))
        }
        frontend.w = null
        ViewInsets.requestApplyInsets(frontend.C)
        frontend.K()
    }

    /**
     * For kind 24 it prints the variable's first nine strengths in brackets followed by the
     * variable; a null variable leaves the brackets empty.
     */
    override fun toString(): String {
        return when (this.kind) {
            24 -> {
                val variable = this.primary as Variable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = TextJoin.startWith(s).append((this.primary as Variable).strengths[i]).append(" ").toString()
                    }
                }
                TextJoin.join(s, "] ").append(this.primary as Variable?).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Requests insets on the container first, then asks the delegate's callback to prepare the
     * menu for the wrapped mode.
     */
    fun onPrepareActionMode2(mode: ActionModeRef, menuModel: MenuModel): Boolean {
        val container = secondary as androidx.appcompat.app.m0
        ViewInsets.requestApplyInsets(container.C)
        val delegate = primary as TaggedDelegate
        val wrappedMode = delegate.wrapActionMode(mode)
        val menus = delegate.menuCache as KeyedArrayMap<Any?, Any?>
        // Wrappers are cached per MenuModel in the delegate's map, so repeated prepares for one
        // model reuse one MenuWrapper.
        var menu = menus.getOrDefault(menuModel, null) as Menu?
        if (menu == null) {
            menu = MenuWrapper(delegate.context as Context, menuModel)
            menus.put(menuModel, menu)
        }
        return (delegate.callback as ActionMode.Callback).onPrepareActionMode(wrappedMode, menu)
    }

    /**
     * Returns the removed token, or null when the key had none.
     */
    fun removeEntry(id: WorkSpecKey): StartToken? {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<WorkSpecKey, StartToken>).remove(id)
        }
    }

    fun removeByWorkSpecId(workSpecId: String): List<*> {
        val result: List<*>
        synchronized(primary!!) {
            val storage = secondary as LinkedHashMap<WorkSpecKey, Any?>
            // Matches are copied first and removed afterwards, because removing from a
            // LinkedHashMap while iterating its entries would throw
            // ConcurrentModificationException.
            val snapshot = LinkedHashMap<WorkSpecKey, Any?>()
            for (entry in storage.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    snapshot[entry.key] = entry.value
                }
            }
            for (key in snapshot.keys) {
                storage.remove(key)
            }
            // Returns the removed values in insertion order, or an empty list when nothing
            // matched.
            result = Iterables.toList(snapshot.values)
        }
        return result
    }

    fun createArgumentValue(expectedType: TypeRef, value: ValueProto, nameResolver: NameResolver): ConstantValue {
        // The unsigned flag switches byte, short, int and long values to UnsignedValue; char,
        // float, double and boolean ignore it.
        val isUnsigned = ValueFlags.IS_UNSIGNED.get(value.flags)
        val boxed: ConstantValue
        when (value.type) {
            ValueType.BYTE -> {
                // The stored long is narrowed, for example 200 becomes byte -56 and 70000 becomes
                // short 4464.
                val b = value.intValue.toInt().toByte()
                boxed = if (isUnsigned) UnsignedValue(b) else ByteValue(b)
            }
            ValueType.CHAR -> {
                val c = value.intValue.toInt().toChar()
                boxed = CharValue(c)
            }
            ValueType.SHORT -> {
                val s = value.intValue.toInt().toShort()
                boxed = if (isUnsigned) UnsignedValue(s) else ShortValue(s)
            }
            ValueType.INT -> {
                val i = value.intValue.toInt()
                boxed = if (isUnsigned) UnsignedValue(i) else IntValue(i)
            }
            ValueType.LONG -> {
                val l = value.intValue
                boxed = if (isUnsigned) UnsignedValue(l) else LongValue(l)
            }
            ValueType.FLOAT -> {
                boxed = PrimitiveValue(value.floatValue)
            }
            ValueType.DOUBLE -> {
                boxed = PrimitiveValue(value.doubleValue)
            }
            ValueType.BOOLEAN -> {
                // Any nonzero stored value decodes as true.
                val flag = value.intValue != 0L
                boxed = PrimitiveValue(flag)
            }
            ValueType.STRING -> {
                boxed = StringValue(nameResolver.getString(value.stringId))
            }
            ValueType.CLASS -> {
                val classId = ProtoNames.classIdOf(nameResolver, value.classId)
                boxed = ClassLiteralValue(classId, value.arrayDimensionCount)
            }
            ValueType.ENUM -> {
                val classId = ProtoNames.classIdOf(nameResolver, value.classId)
                val entryName = ProtoNames.nameOf(nameResolver, value.enumValueId)
                boxed = EnumValue(classId, entryName)
            }
            ValueType.ANNOTATION -> {
                // Nested annotations recurse through deserializeAnnotation with the same name
                // resolver.
                val nested = deserializeAnnotation(value.annotation, nameResolver)
                boxed = AnnotationValue(nested)
            }
            ValueType.ARRAY -> {
                val elementProtos = value.arrayElements as Iterable<ValueProto>
                val elements = ArrayList<ConstantValue>(Sizes.sizeOrDefault(elementProtos, 10))
                for (elementProto in elementProtos) {
                    // Each element is decoded against the builtin Any type, while the array as a
                    // whole keeps the expected type.
                    val elementType = (primary as ModuleInfo).builtIns().anyType()
                    elements.add(createArgumentValue(elementType, elementProto, nameResolver))
                }
                boxed = TypedArrayValue(elements, expectedType)
            }
            else -> {
                // Value types outside the listed cases fail here with the offending type in the
                // message.
                throw IllegalStateException("Unsupported annotation argument type: ${value.type} (expected $expectedType)")
            }
        }
        return boxed
    }

    /**
     * Builds a transition tree from appearance data, evaluating every expression through the
     * resolver and applying the same mode to each leaf.
     */
    fun createTransition(appearance: AppearanceTransition, mode: Int, resolver: ExpressionResolver): TransitionBase {
        val slot: TransitionBase
        if (appearance is AppearanceSet) {
            val root = TransitionGroup()
            slot = root
            for (child in appearance.data.items as List<AppearanceTransition>) {
                val childTransition = createTransition(child, mode, resolver)
                // Passes the larger of the group's current duration and the child's delay plus
                // duration, for example 400 for a child with delay 100 and duration 300.
                root.setTotalDuration(Math.max(slot.duration, childTransition.startDelay + childTransition.duration))
                root.add(childTransition)
            }
        } else if (appearance is FadeAppearance) {
            val alpha = (appearance.data.alpha.evaluate(resolver) as Number).toDouble().toFloat()
            val fade = FadeTransition(alpha)
            slot = fade
            fade.setMode(mode)
            val data = appearance.data
            slot.duration = (data.duration.evaluate(resolver) as Number).toLong()
            slot.startDelay = (data.startDelay.evaluate(resolver) as Number).toLong()
            slot.interpolator = Interpolators.forCurve(data.interpolator.evaluate(resolver) as AnimationCurve)
        } else if (appearance is ScaleAppearance) {
            val scale = (appearance.data.scale.evaluate(resolver) as Number).toDouble().toFloat()
            val data = appearance.data
            val pivotX = (data.pivotX.evaluate(resolver) as Number).toDouble().toFloat()
            val pivotY = (data.pivotY.evaluate(resolver) as Number).toDouble().toFloat()
            val scaleTransition = ScaleTransition(scale, pivotX, pivotY)
            slot = scaleTransition
            scaleTransition.setMode(mode)
            slot.duration = (data.duration.evaluate(resolver) as Number).toLong()
            slot.startDelay = (data.startDelay.evaluate(resolver) as Number).toLong()
            slot.interpolator = Interpolators.forCurve(data.interpolator.evaluate(resolver) as AnimationCurve)
        } else {
            if (appearance !is SlideAppearance) {
                // Any appearance type other than set, fade, scale or slide is rejected.
                throw UnmatchedCaseException(8)
            }
            val distanceValue = appearance.data.distance
            val distance = if (distanceValue != null) {
                // Converts the distance to pixels using the display metrics of primary, which must
                // be a ContextThemeWrapper; a missing distance is passed on as -1.
                val displayMetrics = (primary as ContextThemeWrapper).resources.displayMetrics
                Dimensions.toPixels(distanceValue, displayMetrics, resolver)
            } else {
                -1
            }
            val data = appearance.data
            // Slide edge to Gravity: LEFT, TOP, RIGHT, BOTTOM.
            val gravity = when ((data.edge.evaluate(resolver) as SlideEdge).ordinal) {
                0 -> 3
                1 -> 48
                2 -> 5
                3 -> 80
                else -> throw UnmatchedCaseException(8)
            }
            val slide = SlideTransition(distance, gravity)
            slot = slide
            slide.setMode(mode)
            slot.duration = (data.duration.evaluate(resolver) as Number).toLong()
            slot.startDelay = (data.startDelay.evaluate(resolver) as Number).toLong()
            slot.interpolator = Interpolators.forCurve(data.interpolator.evaluate(resolver) as AnimationCurve)
        }
        return slot
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: DecodeOptions): DrawableResource {
            // The listener receives the target size and options during decoding; any result other
            // than an AnimatedImageDrawable fails with an IOException instead of returning a
            // static image.
            val drawable = ImageDecoder.decodeDrawable(source, HeaderListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return DrawableResource(drawable, 2)
        }

        @JvmStatic
        fun buildTransition(transition: ChangeTransition, resolver: ExpressionResolver): TransitionBase {
            val slot: TransitionBase
            if (transition is ChangeSetTransition) {
                val root = TransitionGroup()
                slot = root
                for (child in transition.data.items as List<ChangeTransition>) {
                    root.add(buildTransition(child, resolver))
                }
            } else {
                if (transition !is ChangeBoundsTransition) {
                    throw UnmatchedCaseException(8)
                }
                slot = BoundsChange()
                slot.duration = (transition.data.duration.evaluate(resolver) as Number).toLong()
                val data = transition.data
                slot.startDelay = (data.startDelay.evaluate(resolver) as Number).toLong()
                slot.interpolator = Interpolators.forCurve(data.interpolator.evaluate(resolver) as AnimationCurve)
            }
            return slot
        }
    }
}
