/*
 * A single one-argument callback whose behaviour is chosen by opcode, with owner and argument as
 * the two captured values each branch reads. Branches do different jobs: inserting into lists,
 * updating array variables, looking up nested, enum and package-level classes, syncing a tabs
 * pager, completing a future, picking type qualifiers, draining a closed channel, configuring
 * input views and image views, and keeping a visible-item list ordered. The secondary constructors
 * fix the opcode together with the matching owner and argument. The casts are unchecked, so a
 * mismatched trio fails only when invoke runs. Side-effect branches return Unit, predicates return
 * Boolean, and lookups return a node or null.
 */
package app.dispatch

import accessibility.ViewTagProperty
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.q3_2
import androidx.work.o_2
import annotations.AnnotationArgs
import annotations.QualifierContext
import binding.ImageLoadLambda
import binding.RootView
import builtins.AnnotationNames
import builtins.Builtins
import cache.CacheStore
import channels.ClosedToken
import channels.QueueChannel
import com.ad.africandresses.R
import com.adcolony.sdk.g3_2
import com.adcolony.sdk.h_2
import com.adcolony.sdk.t2_2
import com.android.billingclient.api.r_2
import com.bumptech.glide.d_2
import coroutines.DeferredValue
import descriptorids.ClassIds
import descriptors.EnumEntryFactory
import descriptors.PropertyNode
import deserialize.DeserializationParts
import deserialized.DeserializedClassNode
import deserialized.LazyAnnotationSet
import dispatchers.HandlerDispatcher
import errors.NoBranchException
import expressions.ExpressionList
import expressions.ValueResolver
import flows.ChannelHolder
import futures.FutureCompleter
import handlers.DropHandlers
import header.HeaderKind
import imageresults.BitmapResult
import imageresults.DrawableResult
import imageresults.ImageResult
import images.LoadableImageView
import inject.LazyProvider
import java.io.IOException
import java.util.concurrent.CancellationException
import javamodel.AnnotationOwner
import javascope.ClassMemberScope
import javascope.FindClassRequest
import javascope.JavaAnnotationNode
import javascope.LazyClassNode
import javascope.LookupHit
import javascope.LookupMiss
import javascope.LookupSkip
import javascope.PackageScope
import javascope.ScopeLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.VisibilityTracker
import layout.VisibleItemsAdapter
import loaders.KotlinClassReader
import lookups.EntryIndex
import masks.TextMask
import metadata.JvmVersion
import model.ClassNode
import model.SourceRef
import names.ClassIdentifier
import names.Identifier
import nullability.IndexedQualifiers
import nullability.QualifierResolver
import nullability.TypeContext
import nullability.TypeQualifiers
import observers.ValueSink
import org.json.JSONArray
import pager.BasePager
import pager.TabsPager
import placeholders.PlaceholderView
import protos.EntryData
import provider.ServiceHolder
import reflectjava.FieldNode
import reflectjava.JavaClassNode
import reflectjava.ReflectClassIds
import reflectutil.ClassLoading
import resolve.JavaComponents
import resolve.LazyLambda
import runtime.KotlinClassFile
import schema.Block
import schema.ContainerBlock
import schema.KeyboardType
import schema.Option
import schema.TabsData
import schema.UrlAction
import schema.VisibilityMode
import statements.InsertMode
import statements.RawJsonInsert
import storage.LazyValue
import support.Outcome
import synthetic.SyntheticParts
import tabs.TabsState
import tagged.TaggedValue
import types.ResolvedType
import variables.ArrayVariable
import variables.Variable
import widgets.ContainerView
import widgets.ImageHolder
import widgets.InputView
import widgets.TabsLayout

/**
 * opcode selects the branch in invoke. owner and argument are cast there to whatever that branch
 * expects, so callers must pass values of exactly those types for the chosen opcode.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda2(
    val opcode: Int,
    val owner: Any?,
    val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Opcode 14: the callback runs only for variables whose name finds nothing in host, so
     * already-known names are skipped.
     */
    constructor(host: q3_2, callback: Function1<*, *>) : this(14, host, callback as Lambda<*>)

    /**
     * state is accepted but not stored; branch 6 reads only the layout and the tab data.
     */
    constructor(layout: TabsLayout, state: TabsState, data: TabsData) : this(6, layout, data)

    /**
     * view and container are dropped; branch 25 needs only the holder and the resolver.
     */
    constructor(holder: ServiceHolder, view: RootView, resolver: ValueResolver, container: ContainerView) :
        this(25, holder, resolver)

    /**
     * Opcode 1: transform receives the variable's current JSONArray and must return the
     * replacement array.
     */
    constructor(view: RootView, transform: Function1<*, *>) : this(1, view, transform as Lambda<*>)

    override fun invoke(p1: Any?): Any? = when (opcode) {
        // Inserts argument at index owner; an index larger than the list size throws
        // IndexOutOfBoundsException.
        0 -> (p1 as MutableList<Any?>).add(owner as Int, argument)
        1 -> {
            p1 as Variable
            val host = owner as RootView
            // A non-array variable is reported through the error log instead of throwing, and the
            // variable is returned unchanged.
            if (p1 !is ArrayVariable) {
                Outcome.logError(host.view, IllegalArgumentException("Action requires array variable"))
            } else {
                // The safe cast treats a null or non-array value as invalid rather than failing.
                val current = p1.value() as? JSONArray
                if (current == null) {
                    Outcome.logError(host.view, IllegalArgumentException("Invalid variable value"))
                } else {
                    // The transform's result is cast to JSONArray, so a transform returning
                    // anything else throws here.
                    p1.update((argument as Lambda<*> as Function1<Any?, Any?>).invoke(current) as JSONArray)
                }
            }
            // Every path returns the input variable, whether or not it was updated.
            p1
        }
        2 -> {
            p1 as Identifier
            val f = owner as PropertyNode
            // When the requested name is the property's own name, the result is derived from f
            // alone. Any other name gets inherited accessors followed by declared ones.
            if (f.name == p1) {
                r_2.x0(f) as Collection<*>
            } else {
                val scope = argument as ClassMemberScope
                val declared = ClassMemberScope.declaredAccessors(scope, p1)
                ClassMemberScope.inheritedAccessors(scope, p1) + declared
            }
        }
        3 -> {
            p1 as Identifier
            val scope = owner as ClassMemberScope
            // Checks run in a fixed order: inner class names, then generated names, then enum
            // fields. A name present in several sets resolves by the first match.
            val contains = (scope.innerClassNames.invoke() as Set<*>).contains(p1)
            val context = argument as g3_2
            val ownerClass = scope.classNode
            if (contains) {
                val components = context.a as JavaComponents
                // Throws NullPointerException if the owning class has no class id.
                val classId = ClassIds.classIdOf(ownerClass)!!.nested(p1)
                val finder = components.classFinder
                val packageName = classId.packageName()
                // Nested classes are loaded by their binary name: Outer$Inner
                val relative = classId.relativeName().asText().replace('.', '$')
                // Example: package a.b with relative name Outer.Inner gives "a.b.Outer$Inner"; in
                // the root package it gives just "Outer$Inner".
                val binaryName = if (!packageName.isRoot()) packageName.asText() + "." + relative else relative
                // If loading fails the branch yields null rather than throwing.
                val loaded = ClassLoading.tryLoad(finder.loader as ClassLoader, binaryName)
                val javaClass = if (loaded != null) JavaClassNode(loaded) else null
                if (javaClass != null) LazyClassNode(context, ownerClass, javaClass, null) else null
            } else if ((scope.generatedClassNames.invoke() as Set<*>).contains(p1)) {
                // The generator appends into builder. Zero results give null, one gives that
                // class, and more than one raises IllegalStateException listing them.
                val builder = r_2.Y()
                ((context.a as JavaComponents).syntheticParts as SyntheticParts)
                    .generateNestedClass(context, ownerClass, p1, builder)
                val generated = r_2.P(builder)
                when (generated.size) {
                    0 -> null
                    1 -> generated.single() as ClassNode
                    else -> error("Multiple classes with same name are generated: $generated")
                }
            } else {
                // A name that is neither a class nor an enum field yields null.
                val field = (scope.enumFields.invoke() as Map<*, *>)[p1] as FieldNode?
                if (field != null) {
                    val entryNames = LazyValue((context.a as JavaComponents).storage, ScopeLambda(scope, 2), 0)
                    val components = context.a as JavaComponents
                    // The enum entry is built with annotations and a source taken from the Java
                    // field, and with the scope's entry names.
                    EnumEntryFactory.create(
                        components.storage,
                        scope.classNode,
                        p1,
                        entryNames,
                        d_2.b0(context, field),
                        components.sourceFactory.sourceFor(field),
                    )
                } else {
                    null
                }
            }
        }
        4 -> run {
            val request = p1 as FindClassRequest
            val scope = owner as PackageScope
            // The class id is the package fragment's name plus the requested short name.
            val classId = ClassIdentifier(scope.fragment.fqName, request.name)
            val context = argument as g3_2
            val scopeContext = scope.context
            val components = context.a as JavaComponents
            var knownClass = request.knownClass
            // With a known class, its fully qualified name is loaded directly and its Kotlin
            // header is read. Otherwise the binary finder searches by class id for the current JVM
            // version.
            val lookup: TaggedValue? = if (knownClass != null) {
                val finder = components.binaryFinder
                val loaded = ClassLoading.tryLoad(finder.loader as ClassLoader, knownClass.fqName().asText())
                if (loaded != null) {
                    val file = KotlinClassReader.read(loaded)
                    if (file != null) TaggedValue(file, 25) else null
                } else {
                    null
                }
            } else {
                components.binaryFinder.find(classId, JvmVersion.CURRENT)
            }
            val classFile = if (lookup != null) lookup.value as KotlinClassFile else null
            val foundId = if (classFile != null) ReflectClassIds.classIdOf(classFile.jClass) else null
            // Continues only when nothing was found or the found class is top-level and not local.
            // Example: an id for Outer.Inner has parent Outer, which is not root, so the result is
            // null.
            if (foundId == null || foundId.relative.parent().isRoot() && !foundId.isLocal) {
                // Starts as a miss. A class-kind header that deserializes becomes a hit. Any other
                // header kind becomes a skip, which suppresses the Java fallback.
                var result: Outcome = LookupMiss.INSTANCE
                if (classFile != null) {
                    if (classFile.header.kind as HeaderKind == HeaderKind.CLASS) {
                        val resolver = (scopeContext.a as JavaComponents).deserialization
                        val data = resolver.readClassData(classFile)
                        // Missing class data or a failed deserialization leaves the result as a
                        // miss, so the Java fallback still runs.
                        val node = if (data == null) {
                            null
                        } else {
                            val parts = resolver.components()
                            parts.classDeserializer.deserialize(ReflectClassIds.classIdOf(classFile.jClass), data)
                        }
                        if (node != null) {
                            result = LookupHit(node)
                        }
                    } else {
                        result = LookupSkip.INSTANCE
                    }
                }
                when (result) {
                    is LookupHit -> result.value
                    is LookupSkip -> null
                    is LookupMiss -> {
                        // A class is loaded by its binary name only when the request supplied
                        // none; a supplied class is reused as is.
                        if (knownClass == null) {
                            val finder = components.classFinder
                            val packageName = classId.packageName()
                            val relative = classId.relativeName().asText().replace('.', '$')
                            val binaryName =
                                if (!packageName.isRoot()) packageName.asText() + "." + relative else relative
                            val loaded = ClassLoading.tryLoad(finder.loader as ClassLoader, binaryName)
                            knownClass = if (loaded != null) JavaClassNode(loaded) else null
                        }
                        val javaClass = knownClass
                        val fqName = javaClass?.fqName()
                        if (javaClass != null && fqName != null && !fqName.isRoot()) {
                            val fragment = scope.fragment
                            // The Java class is accepted only if it sits directly in this package,
                            // not in a subpackage or the root.
                            if (fqName.parent() == fragment.fqName) {
                                LazyClassNode(context, fragment, javaClass, null)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    else -> throw NoBranchException(8)
                }
            } else {
                null
            }
        }
        5 -> {
            p1 as Identifier
            val index = owner as EntryIndex
            // Names absent from the entry index yield null.
            val entry = (index.entries as LinkedHashMap<*, *>)[p1] as EntryData?
            if (entry != null) {
                val node = argument as DeserializedClassNode
                EnumEntryFactory.create(
                    (node.context.parts as DeserializationParts).storage,
                    node,
                    p1,
                    index.entryNames as LazyValue,
                    LazyAnnotationSet((node.context.parts as DeserializationParts).storage, LazyLambda(4, node, entry)),
                    SourceRef.NONE,
                )
            } else {
                null
            }
        }
        6 -> {
            val enabled = p1 as Boolean
            val adapter = (owner as TabsLayout).divTabsAdapter
            if (adapter != null) {
                // With 3 items, last is 2, and disabling blocks pages {0, 1, 2}. With no items,
                // 0..-1 is empty, so nothing is blocked.
                val last = (argument as TabsData).items.size - 1
                // When scrolling is disabled every page index is blocked
                val pages: Set<Int> = if (enabled) LinkedHashSet() else (0..last).toSet()
                // Enabling passes an empty set, which clears any earlier block.
                adapter.pager.setDisabledScrollPages(pages)
            }
            Unit
        }
        7 -> {
            val value = (p1 as Number).toLong()
            (owner as TabsState).selectedTab = value
            val adapter = (argument as TabsLayout).divTabsAdapter
            if (adapter != null) {
                val controller = adapter.controller
                if (controller != null) {
                    // Clamp the long to the int range
                    val high = value shr 31
                    val position = if (high != 0L && high != -1L) {
                        if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                    } else {
                        value.toInt()
                    }
                    val pager: BasePager = controller.viewPager as TabsPager
                    // The page is changed only when it differs, so an unchanged value causes no
                    // new scroll.
                    if (pager.currentItem != position) {
                        pager.setCurrentItem(position, true)
                    }
                }
            }
            Unit
        }
        8 -> {
            val error = p1 as Throwable?
            val completer = owner as FutureCompleter
            if (error != null) {
                // Cancellation cancels the future, other errors complete it exceptionally, and a
                // null error sets the deferred's value.
                if (error is CancellationException) {
                    // attemptedSetting is marked before the delegate call. The references are
                    // cleared only if the delegate accepted the outcome, so a future that was
                    // already complete keeps its fields.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } else {
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.setException(error)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            } else {
                // The completed value is read only on the success path.
                val value = (argument as DeferredValue).completedValue()
                completer.attemptedSetting = true
                val future = completer.future
                if (future != null && future.delegate.set(value)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            }
            Unit
        }
        9 -> run {
            val index = (p1 as Number).toInt()
            val qualifiers = owner as IndexedQualifiers?
            if (qualifiers != null) {
                // An explicit entry for the index wins over the defaults.
                val found = qualifiers.byIndex.get(index) as TypeQualifiers?
                if (found != null) {
                    return@run found
                }
            }
            // Out-of-range indexes fall back to NONE. Example: with two defaults, index 2 or -1
            // yields NONE.
            if (index >= 0) {
                val defaults = argument as Array<TypeQualifiers>
                if (index <= defaults.size - 1) {
                    return@run defaults[index]
                }
            }
            TypeQualifiers.NONE
        }
        10 -> run {
            val typeContext = argument as TypeContext
            val resolver = owner as QualifierResolver
            val annotated = p1 as AnnotationOwner
            // Java annotations from a type-use position count immediately, as does any annotation
            // while resolving type-parameter bounds.
            if (annotated is JavaAnnotationNode) {
                if (annotated.fromTypeUse) {
                    return@run true
                }
                if (resolver.position as QualifierContext == QualifierContext.TYPE_PARAMETER_BOUNDS) {
                    return@run true
                }
            }
            val type = typeContext.type
            if (type != null) {
                val classifier = (type as ResolvedType).typeConstructor().classifier()
                // Otherwise the annotation counts only on a primitive type whose TARGET includes
                // "TYPE". A null type, or an annotation without TARGET, yields false.
                if (classifier != null && Builtins.primitiveTypeOf(classifier) != null) {
                    val targetArgument = AnnotationArgs.find(annotated, AnnotationNames.TARGET)
                    if (targetArgument != null) {
                        val targets = AnnotationArgs.enumNames(targetArgument, false)
                        if (targets.isNotEmpty()) {
                            for (target in targets) {
                                if (target as String == "TYPE") {
                                    return@run true
                                }
                            }
                        }
                    }
                }
            }
            false
        }
        11 -> {
            // The exception itself is unused; only its arrival triggers the call.
            p1 as IOException
            val store = owner as CacheStore
            val pending = argument as t2_2
            // The call on pending runs while holding store's monitor, so it cannot interleave with
            // other code synchronized on the same store.
            synchronized(store) {
                pending.B()
            }
            Unit
        }
        12 -> {
            val cause = p1 as Throwable?
            (owner as CompletionHandler).invoke(cause)
            val holder = argument as ChannelHolder
            (holder.channel as QueueChannel).closeWith(false, cause)
            // Hand every element still queued to the drop handler
            do {
                // Each remaining element goes to the drop handler with the cause. The loop stops
                // at the first null or the closed token, which is mapped to null.
                var element = (holder.channel as QueueChannel).pollRaw()
                if (element is ClosedToken) {
                    element = null
                }
                val handled = if (element == null) {
                    null
                } else {
                    DropHandlers.onDropped.invoke(element, cause)
                    Unit
                }
            } while (handled != null)
            Unit
        }
        13 -> {
            p1 as Variable
            val value = p1.value()
            val ref = owner as Ref.ObjectRef<Any?>
            // The sink is notified only when the value differs by equals from the last one stored
            // in ref, so repeated equal values are ignored.
            if (ref.element != value) {
                ref.element = value
                (argument as ValueSink).accept(value)
            }
            Unit
        }
        14 -> {
            p1 as Variable
            if (((owner as q3_2).c as LinkedHashMap<*, *>)[p1.name()] == null) {
                (argument as Lambda<*> as Function1<Any?, Any?>).invoke(p1)
            }
            Unit
        }
        15 -> {
            p1 as Throwable?
            (owner as HandlerDispatcher).handler.removeCallbacks(argument as o_2)
            Unit
        }
        16 -> {
            val statements = p1 as MutableList<Any?>
            val mode = InsertMode.DEFAULT
            val rawJsons = argument as List<*>
            // Appends a raw JSON insert of the captured strings using the default mode.
            statements.add(RawJsonInsert(rawJsons, mode))
            Unit
        }
        17 -> {
            val block = p1 as Block
            // Only container blocks push their evaluated selector onto the end of the deque.
            if (block is ContainerBlock) {
                val value = block.data.selector.evaluate(argument as ValueResolver)
                (owner as ArrayDeque<Any?>).addLast(value)
            }
            // Returns true for every block, container or not.
            true
        }
        18 -> {
            val result = p1 as ImageResult?
            (owner as ImageLoadLambda).invoke(result)
            ((argument as ImageHolder) as LoadableImageView).setTag(R.id.bitmap_load_references_tag, null)
            Unit
        }
        19 -> {
            val stateDescription = p1 as String
            // The state description is stored on the view through a tag-backed property.
            ViewTagProperty(com.inmobi.ads.R.id.tag_state_description, CharSequence::class.java, 64, 30, 2)
                .set(argument as View, stateDescription)
            Unit
        }
        20 -> {
            val type = p1 as KeyboardType
            // android.text.InputType flags for each keyboard type
            val inputType = when (type.ordinal) {
                0 -> 1
                1 -> 131073
                2 -> 3
                3 -> 12290
                4 -> 33
                5 -> 17
                6 -> 129
                else -> throw NoBranchException(8)
            }
            val input = argument as InputView
            input.setInputType(inputType)
            // Only multi-line text turns horizontal scrolling off.
            input.setHorizontallyScrolling(type != KeyboardType.MULTI_LINE_TEXT)
            Unit
        }
        21 -> {
            val mask = p1 as TextMask?
            (owner as Ref.ObjectRef<Any?>).element = mask
            if (mask != null) {
                val text = mask.displayText()
                val input = argument as InputView
                input.setText(text)
                // The cursor is placed after the text is set.
                input.setSelection(mask.cursor)
            }
            Unit
        }
        22 -> {
            val value = p1 as String
            val name = (owner as Ref.ObjectRef<*>).element
            // Nothing is written until a variable name has been stored in the ref.
            if (name != null) {
                (argument as RootView).setVariable(name as String, value)
            }
            Unit
        }
        23 -> {
            (p1 as Number).toLong()
            (owner as VisibilityTracker).pending.addAll((argument as ExpressionList).evaluated().items())
            Unit
        }
        24 -> {
            val option = p1 as Option
            // True when the option's value, evaluated with the captured resolver, equals the
            // captured string.
            option.value.evaluate(owner as ValueResolver) == argument as String
        }
        25 -> {
            val action = p1 as UrlAction
            val service = (owner as ServiceHolder).service as h_2
            val resolver = argument as ValueResolver
            val urlExpression = action.url
            // An action without a URL expression gives a null url.
            val url = if (urlExpression != null) urlExpression.evaluate(resolver) as Uri? else null
            if (url != null && (service.c as LazyProvider).get() != null) {
                throw ClassCastException()
            }
            Unit
        }
        26 -> {
            val result = p1 as ImageResult?
            if (result != null) {
                val image = argument as ImageView
                image.setVisibility(View.VISIBLE)
                if (result is DrawableResult) {
                    image.setImageDrawable(result.drawable)
                } else if (result is BitmapResult) {
                    image.setImageBitmap(result.bitmap)
                }
            }
            (owner as PlaceholderView).setVisibility(View.GONE)
            Unit
        }
        else -> {
            val mode = p1 as VisibilityMode
            val adapter = owner as VisibleItemsAdapter
            val states = adapter.visibilityByItem as LinkedHashMap<Any?, Any?>
            val item = argument as IndexedValue<*>
            val key = item.value
            // Items never seen before count as not visible.
            val wasVisible = states[key] as Boolean? ?: false
            val visible = mode != VisibilityMode.GONE
            val items = adapter.visibleItems as ArrayList<IndexedValue<*>>
            if (!wasVisible && visible) {
                // Keep the visible items ordered by their original index
                val position = items.indexOfFirst { it.index > item.index }.takeIf { it != -1 } ?: items.size
                items.add(position, item)
                adapter.notifyInserted(position)
            } else if (wasVisible && !visible) {
                // This relies on states and items staying in step, since an item missing from
                // items would give -1 and removeAt would throw.
                val position = items.indexOf(item)
                items.removeAt(position)
                adapter.notifyRemoved(position)
            }
            // The state is recorded on every call, so a repeated mode is a no-op.
            states[key] = visible
            Unit
        }
    }
}
