/*
 * Bundles many unrelated single-argument callbacks into one function class. The constructor stores
 * a captured object and a case number, and invoke casts the argument and the captured object to
 * the types that case expects, then runs that case's body. The cases cover type-resolution steps,
 * future completion, touch and error-counter UI updates, serial descriptor building, reflective
 * collection of member annotations and listener notification. Any caseIndex the when does not
 * match, including negatives and values above 28, falls through to the trailing block that treats
 * captured as a ListenerHolder and the argument as a String. A caller must pair each case number
 * with captured and argument objects of the matching types, or the first cast that does not fit
 * throws ClassCastException.
 */
package app.dispatch

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import binary.MemberAnnotations
import binary.MemberSignature
import bytes.ByteHolder
import cache.StreamHolder
import checker.TypeCheckerUtils
import checker.TypeRefiner
import checker.TypeSystemContext
import collections.CollectionUtils
import collections.EmptyItems
import collections.MapSizes
import collections.SetOps
import collections.Sizes
import com.ad.africandresses.R
import declarations.CallableMember
import declarations.ClassDescriptorInterface
import declarations.ClassDescriptorRef
import declarations.DeclarationOwner
import declarations.TypeParameterDescriptor
import descriptors.DescriptorRenderer
import descriptors.ElementDescriptor
import descriptors.SerialBuilder
import descriptors.SerialDescriptorBuilderDefaults
import descriptors.SerialKinds
import enhancement.ScopeEvent
import enhancement.ScopeHolder
import errors.ErrorObserver
import errors.FieldAction
import errors.FieldHolder
import errors.FieldSpec
import errors.LabelView
import errors.ObserverRegistration
import functions.Callback
import functions.Handler2
import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import javaclasses.MemberFilterHolder
import javaclasses.TypeParameterBounds
import javaclasses.TypeUnionHolder
import javaclasses.TypeWithBounds
import javamodel.ClassifierProvider
import javamodel.JavaAnnotation
import javamodel.JavaTypeParameter
import javamodel.MemberDescriptorBinding
import javamodel.NullableTypeMember
import javamodel.ReflectClassUtils
import javamodel.TypeAnnotationHolder
import json.NodeRef
import jsonwriter.NodeVisitor
import kotlin.jvm.internal.Lambda
import layouts.CounterWrapper
import listeners.ListenerHolder
import lookup.DescriptorLookup
import mapping.AnnotationMapper
import names.Name
import names.NameConstants
import observers.CallbackIterator
import observers.CallbackList
import parameters.ValueParamHolder
import parameters.ValueParameterDescriptor
import projections.ErasureProjections
import ranges.FloatFilter
import resolve.LazyAnnotations
import resolve.ResolverComponents
import resolve.TypeParameterResolver
import results.ResultItem
import runtime.AnnotationArgumentSource
import runtime.KotlinClassInfo
import serialization.SerialHolder
import serialization.SerialStrings
import serialization.TripleHolder
import serialization.TypePairHolder
import serializers.ReflectionSerializer
import storage.ErrorState
import storage.ImageHolder
import support.AnnotationArguments
import support.MemberVisitor
import support.TypeSubstitutorHolder
import tasks.FutureCanceller
import text.TextJoiner
import touch.NoInterceptTouchListener
import touch.TouchInterceptLayout
import typeattrs.SpecialClassifier
import typeattrs.TypeAttributes
import typeattrs.TypeContext
import types.ProjectionFactory
import types.SimpleType
import types.SupertypeCollector
import types.SupertypeHolder
import types.TypeNode
import types.TypeParameterRef
import types.TypeProjection
import types.TypeSubstitutionMap
import types.TypeSubstitutor
import types.TypeUnion
import ui.ViewUtils
import variables.VisitorEvent
import variablestore.VisitorRegistry
import views.BindingInfo

/**
 * Single-argument function object; [caseIndex] selects which behaviour runs against [captured].
 */
class SwitchLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : Lambda<Any?>(1), Handler2 {

    /**
     * Keeps only the class descriptor as captured and always selects case 9; the context, type and
     * attributes are not stored.
     */
    constructor(
        classDescriptor: ClassDescriptorRef,
        context: TypeContext,
        type: SimpleType,
        attributes: TypeAttributes
    ) : this(classDescriptor, 9)

    /**
     * Returns Unit for cases that only cause side effects and a computed value, or null, for the
     * others. Each matched case returns from inside its branch, so only unmatched indexes reach
     * the code after the when.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 appends the captured object to the given list; the list must really be
                // mutable or add throws.
                val list = value as MutableList<Any?>
                list.add(captured)
                return Unit
            }
            1 -> {
                val annotation = value as JavaAnnotation
                AnnotationMapper.defaultName
                val holder = captured as LazyAnnotations
                // Case 1 maps one Java annotation using the lazy-annotations holder's context and
                // its forDeclarations flag.
                return AnnotationMapper.mapAnnotation(holder.context, annotation, holder.forDeclarations)
            }
            2 -> {
                val typeParam = value as JavaTypeParameter
                val param = captured as TypeParameterResolver
                // Case 2 looks up the type parameter's position in the resolver's indices map. A
                // parameter that is not in the map yields null, and the case then returns null
                // instead of a descriptor.
                val index = (param.indices as LinkedHashMap<Any?, Any?>)[typeParam] as Int?
                if (index != null) {
                    val idx = index.toInt()
                    val parentContext = param.context as com.adcolony.sdk.g3_2
                    val owner = parentContext.a as ResolverComponents
                    val lazyValue = parentContext.c
                    val descriptor = com.adcolony.sdk.g3_2(owner, param, lazyValue as Lazy<*>)
                    val base = param.owner as DeclarationOwner
                    val merged = com.bumptech.glide.c_2.r0(descriptor, base.annotations)
                    // The final index is the resolver's offset plus the local position, so offset
                    // 2 and position 1 give 3.
                    val offset = param.offset + idx
                    return TypeWithBounds(merged, typeParam, offset, base)
                }
                return null
            }
            3 -> {
                val x = value as Throwable?
                val holder = captured as androidx.work.n_2
                if (x == null) {
                    // Completion without an error requires the future to be finished already
                    if (!holder.b.isDone) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (x is CancellationException) {
                    // Passing true to cancel allows a running task to be interrupted.
                    holder.b.cancel(true)
                } else {
                    val future = holder.b
                    val cause = x.cause
                    // Fails with the throwable's cause when it has one, so a wrapping exception
                    // passes on its underlying error; without a cause the throwable itself is
                    // used.
                    future.setFailure(cause ?: x)
                }
                return Unit
            }
            4 -> {
                // Case 4 ignores the throwable, null included, and cancels the captured future
                // without interrupting it.
                value as Throwable?
                (captured as FutureCanceller).cancel(false)
                return Unit
            }
            5 -> {
                // Case 5: true installs the shared no-intercept listener, and false clears the
                // listener by passing null.
                var listener: NoInterceptTouchListener? = null
                if (value as Boolean) {
                    listener = NoInterceptTouchListener.INSTANCE
                }
                (captured as TouchInterceptLayout).setOnInterceptTouchEventListener(listener)
                return Unit
            }
            6 -> {
                val memberDescriptor = value as MemberDescriptorBinding
                // Accepted by the filter and not an interface redeclaration of toString(), hashCode() or equals(Object)
                if (((captured as MemberFilterHolder).predicate as Handler2).invoke(memberDescriptor) as Boolean) {
                    // The declaring class is read from the reflective Method, so the member must
                    // be backed by a java.lang.reflect.Method or the cast fails.
                    val isInterface = (memberDescriptor.member() as Method).declaringClass.isInterface
                    var isObjectMethod = false
                    if (isInterface) {
                        val name = memberDescriptor.name().asString()
                        // Switches on the name's hash code and then confirms with string equality,
                        // because different names can share a hash. Only the three Object method
                        // names, each with its matching parameter shape, set found.
                        val found = when (name.hashCode()) {
                            -1776922004 -> {
                                // toString counts only when it has no parameters; an overload with
                                // arguments is kept.
                                if (name == "toString") (memberDescriptor.arguments() as ArrayList<*>).isEmpty() else false
                            }
                            -1295482945 -> {
                                if (name == "equals") {
                                    // equals matches only when its first parameter's type has a
                                    // classifier named java.lang.Object. No first argument gives
                                    // null, and that is no match.
                                    val typeHolder = CollectionUtils.firstOrNull(memberDescriptor.arguments()) as ClassifierProvider?
                                    val annotationHolder = typeHolder?.type as? TypeAnnotationHolder
                                    if (annotationHolder != null) {
                                        val receiver = annotationHolder.receiver
                                        if (receiver is NullableTypeMember) receiver.classifier().name() == "java.lang.Object" else false
                                    } else false
                                } else false
                            }
                            147696667 -> {
                                // hashCode, like toString, counts only when it has no parameters.
                                if (name == "hashCode") (memberDescriptor.arguments() as ArrayList<*>).isEmpty() else false
                            }
                            else -> false
                        }
                        isObjectMethod = found
                    }
                    // Interface members that redeclare an Object method are rejected, and every
                    // other member the filter accepted passes.
                    return !isObjectMethod
                }
                // Members the filter rejects are excluded without running the name checks.
                return false
            }
            7 -> {
                // Case 7 only casts the refiner. It builds a new union holder from the bounds
                // holder's context, the holder itself, its source class and its parent scope, with
                // hasOuter true only when outer is set.
                value as TypeRefiner
                val holder = captured as TypeParameterBounds
                val context = holder.context
                val hasOuter = holder.outer != null
                val sourceClass = holder.sourceClass
                val parentScope = holder.parentScope
                return TypeUnionHolder(context, holder, sourceClass, hasOuter, parentScope)
            }
            8 -> {
                // Case 8 describes a polymorphic value as two elements: a string element named
                // type and a value element whose open-kind descriptor name embeds the serialized
                // class's name. A class named Foo gives kotlinx.serialization.Polymorphic<Foo>.
                val desc = value as SerialBuilder
                SerialBuilder.element(desc, "type", SerialStrings.string)
                SerialBuilder.element(desc, "value", com.bumptech.glide.c_2.c0("kotlinx.serialization.Polymorphic<${(captured as ReflectionSerializer).type.name()}>", SerialKinds.open, arrayOf<ElementDescriptor>(), SerialDescriptorBuilderDefaults.default))
                return Unit
            }
            9 -> {
                value as TypeRefiner
                // Case 9 runs a lookup for the captured class descriptor when captured is one, and
                // returns null in every case. A null captured value skips the lookup.
                var descriptor = captured as ClassDescriptorRef?
                if (descriptor !is ClassDescriptorRef) {
                    descriptor = null
                }
                if (descriptor != null) {
                    DescriptorLookup.lookup(descriptor)
                }
                return null
            }
            10 -> {
                // Case 10 completes the collector's supertypes. When none were collected, the
                // holder's default supertype is used instead if it exists, and otherwise the empty
                // items instance.
                val collector = value as SupertypeCollector
                val subj = captured as SupertypeHolder
                subj.classifier()
                var supertypes: Collection<*> = collector.supertypes
                if (supertypes.isEmpty()) {
                    val default = subj.defaultSupertype()
                    val defaults = if (default != null) com.android.billingclient.api.r_2.x0(default) else null
                    supertypes = (defaults ?: EmptyItems.INSTANCE) as Collection<*>
                }
                // A List is passed on as is, while any other collection is first copied into a
                // list for filtering.
                val list = if (supertypes is List<*>) {
                    supertypes
                } else {
                    CollectionUtils.toList(supertypes as Iterable<*>)
                }
                // The result is stored on the collector instead of being returned, so readers must
                // take it from supertypesResult.
                collector.supertypesResult = subj.filter(list)
                return Unit
            }
            11 -> {
                // Case 11 refines each member type of the union with the given refiner and builds
                // a union with a refined base. changed becomes true on the first element, so any
                // non-empty union is rebuilt and only an empty union is built unchanged.
                val refiner = value as TypeRefiner
                val typeUnion = captured as TypeUnion
                val types = typeUnion.types as Iterable<*>
                // The initial capacity is the source size when that is known, and otherwise 10.
                val refinedTypes = ArrayList<Any?>(Sizes.collectionSizeOrDefault(types, 10))
                var changed = false
                for (type in types) {
                    refinedTypes.add((type as TypeNode).refine(refiner))
                    changed = true
                }
                var refinedType: TypeUnion? = null
                if (changed) {
                    val refinedBase = typeUnion.base?.refine(refiner)
                    val union = TypeUnion(TypeUnion(refinedTypes).types)
                    // The refined base is set after construction, so the new union's types and
                    // base both come from this refiner.
                    union.base = refinedBase
                    refinedType = union
                }
                // build() produces the return value whether the union was rebuilt or not.
                return (refinedType ?: typeUnion).build()
            }
            12 -> {
                // Case 12 applies the captured function to a type node and returns the result's
                // string form; a null result becomes the text null.
                return (captured as Handler2).invoke(value as TypeNode).toString()
            }
            13 -> {
                // Case 13 computes the erased upper bound for a type parameter reference. A
                // parameter already in the visited set has its substitute used directly, which
                // stops the recursion.
                val current = value as TypeParameterRef
                val paramRef = current.descriptor
                val substitutor = captured as TypeSubstitutorHolder
                val context = current.attributes
                val visited = context.visitedParameters
                val result: TypeNode
                if (visited != null && visited.contains(paramRef.original())) {
                    result = substitutor.substituteFor(context)
                } else {
                    // Substitute every parameter reachable from the default type, then take the single computed upper bound
                    val defaultCls = paramRef.defaultType()
                    // The helper call below fills params; the LinkedHashSet keeps discovery order
                    // and drops duplicates.
                    val params = LinkedHashSet<TypeParameterDescriptor>()
                    android.support.v4.media.session.a_2.K(defaultCls, defaultCls, params, visited)
                    // Sizes the map from the parameter count and never starts it below 16.
                    val capacity = MapSizes.mapCapacity(Sizes.collectionSizeOrDefault(params, 10))
                    val arguments = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (elem in params) {
                        val arg: TypeProjection
                        // Parameters already visited become plain projections. Every other
                        // parameter is erased with attributes that add the current parameter to
                        // the visited set, so a self-referencing bound stops on its second visit
                        // instead of looping.
                        if (visited != null && visited.contains(elem)) {
                            arg = ProjectionFactory.forParameter(elem, context)
                        } else {
                            val visitedSoFar = context.visitedParameters
                            arg = ErasureProjections.compute(elem, context, substitutor,
                                    substitutor.argument(elem,
                                            TypeAttributes.copy(context, 0, false,
                                                    if (visitedSoFar != null) SetOps.plus(visitedSoFar, paramRef) else com.bumptech.glide.d_2.j0(paramRef), null, 47)))
                        }
                        // Each argument is keyed by its parameter's type constructor, so the
                        // substitutor replaces every occurrence of that parameter.
                        arguments[elem.typeConstructor()] = arg
                    }
                    val typeSubstitutor = TypeSubstitutor(TypeSubstitutionMap(arguments, false))
                    val upperBounds = paramRef.upperBounds
                    // Substitutes the upper bounds and intersects them. An empty result falls back
                    // to the substitute, a single bound is returned, and more than one bound
                    // throws.
                    val bounds = substitutor.intersectBounds(typeSubstitutor, upperBounds, context)
                    if (!bounds.backing.isEmpty()) {
                        if (bounds.backing.count != 1) {
                            throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                        }
                        result = CollectionUtils.single(bounds) as TypeNode
                    } else {
                        result = substitutor.substituteFor(context)
                    }
                }
                return result
            }
            14 -> {
                // Case 14 renders the entry at the given index as name, colon, rendered type, so
                // name x with type Int gives x: Int. An index outside names or types throws.
                val intValue = (value as Number).toInt()
                val holder = captured as DescriptorRenderer
                return holder.names[intValue] + ": " + holder.types[intValue].render()
            }
            15 -> {
                // Case 15 handles the names registered for the event's key. It removes each name
                // from pending and invokes every callback registered under that name; a key with
                // no set does nothing.
                val event = value as VisitorEvent
                val holder = captured as VisitorRegistry
                val set = holder.map[event.key()] as Set<*>?
                var names: List<*>? = null
                if (set != null) {
                    // The loop runs over a copy of the set, so changes to the set during the
                    // callbacks do not affect this pass.
                    names = CollectionUtils.toList(set)
                }
                if (names != null) {
                    for (name in names as Iterable<String>) {
                        holder.pending.remove(name)
                        val handlers = holder.handlers[name] as CallbackList?
                        if (handlers != null) {
                            val iterator = CallbackIterator(handlers)
                            while (iterator.hasNext()) {
                                (iterator.next() as Callback).invoke()
                            }
                        }
                    }
                }
                return Unit
            }
            16 -> {
                // Case 16 maps a type's arguments to one scope event per type parameter. When the
                // flag is set, a type whose classifier is special yields null; a null type, or a
                // type without a constructor, also yields null.
                val bundle = value as ScopeEvent
                val ctx = captured as ScopeHolder
                val enabled = ctx.flag
                val typeSystem = TypeSystemContext.INSTANCE
                val type = bundle.type
                if (enabled) {
                    val classifier = if (type != null) TypeCheckerUtils.classifierOf(type) else null
                    val special = if (classifier != null && classifier is SpecialClassifier) classifier else null
                    if (special != null) {
                        return null
                    }
                }
                if (type != null) {
                    val constructor = typeSystem.typeConstructorOf(type)
                    if (constructor != null) {
                        val parameters = constructor.parameters as Iterable<*>
                        // Only TypeNode types are handled; any other type throws with a message
                        // naming the value and its class.
                        if (type !is TypeNode) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(type).append(", ")
                            val typeClass = type.javaClass
                            val message = com.ironsource.adapters.ironsource.a_2.o(kotlin.jvm.internal.a0_2.a, typeClass,
                                    builder).toString()
                            throw IllegalArgumentException(message)
                        }
                        val arguments = type.arguments() as Iterable<*>
                        val parameterIterator = parameters.iterator()
                        val argumentIterator = arguments.iterator()
                        // Parameters and arguments are paired by position, and pairing stops at
                        // the shorter list, so 2 parameters and 3 arguments give 2 events.
                        val size = Math.min(Sizes.collectionSizeOrDefault(parameters, 10), Sizes.collectionSizeOrDefault(arguments, 10))
                        val result = ArrayList<ScopeEvent>(size)
                        while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                            val next = parameterIterator.next()
                            val argument = argumentIterator.next() as TypeProjection
                            val paramRef = next as TypeParameterDescriptor
                            val isStar = TypeCheckerUtils.isStarProjection(argument)
                            val usage = bundle.usage
                            val entry: ScopeEvent
                            // A star projection carries no type and keeps the usage unchanged. Any
                            // other argument carries its type, together with the usage merged with
                            // that type's annotations.
                            if (isStar) {
                                entry = ScopeEvent(null, usage, paramRef)
                            } else {
                                val argumentType = TypeCheckerUtils.typeOf(argument)
                                val components = (ctx.context as com.adcolony.sdk.g3_2).a as ResolverComponents
                                val annotations = argumentType.annotations
                                val merged = components.qualifierMerger.merge(usage, annotations)
                                entry = ScopeEvent(argumentType, merged, paramRef)
                            }
                            result.add(entry)
                        }
                        return result
                    }
                }
                return null
            }
            17 -> {
                // Case 17 returns the type of the value parameter at the captured holder's index
                // on the given member; an index out of range throws.
                val memberDescriptor: CallableMember = value as ClassDescriptorInterface
                val valueParamDescriptor = (memberDescriptor.valueParameters()[(captured as ValueParamHolder).index] as ValueParamHolder) as ValueParameterDescriptor
                return valueParamDescriptor.type
            }
            18 -> {
                // Case 18 reconciles the error row with a new field spec. On the first call, or
                // whenever the flag differs from the previous spec, both the counter view and the
                // label view are removed so the matching one can be recreated.
                val fieldSpec = value as FieldSpec
                val holder = captured as FieldHolder
                val prior = holder.current
                val changed = fieldSpec.flag
                val row = holder.root
                if (prior == null || prior.flag != changed) {
                    holder.view?.let(row::removeView)
                    holder.view = null
                    holder.label?.let(row::removeView)
                    holder.label = null
                }
                // hint and warn are compared with zero below to choose the label text and the
                // counter style.
                val hint = fieldSpec.count
                val warn = fieldSpec.bound
                if (changed) {
                    if (holder.label == null) {
                        val ctx = row.context
                        // The label view is created once and reused while the flag stays set; its
                        // two actions share the holder and differ only by code.
                        val labelView = LabelView(ctx, FieldAction(holder, 0), FieldAction(holder, 1))
                        row.addView(labelView, ViewGroup.LayoutParams(-1, -1))
                        holder.label = labelView
                    }
                    holder.label?.let { labelView ->
                        var text = fieldSpec.value
                        val errorText = fieldSpec.details
                        // When both counts are positive, the details and the value are joined by a
                        // blank line. With no hint count only the details show, and with hints but
                        // no warnings only the value shows.
                        if (warn > 0 && hint > 0) text = TextJoiner.join(errorText, "\n\n", text) else if (hint <= 0) text = errorText
                        text.let(labelView.text::setText)
                    }
                } else {
                    // In counter mode the counter exists only while the spec text is non-empty;
                    // empty text removes it.
                    if (fieldSpec.text().length > 0) {
                        if (holder.view == null) {
                            val ctx = row.context
                            val tv = AppCompatTextView(ctx, null)
                            tv.setBackgroundResource(R.drawable.error_counter_background)
                            tv.setTextSize(12.0f)
                            tv.setTextColor(Color.BLACK)
                            tv.setGravity(Gravity.CENTER)
                            tv.setElevation(tv.getResources().getDimension(R.dimen.div_shadow_elevation))
                            tv.setOnClickListener(com.applovin.mediation.nativeAds.a_2(holder, 7))
                            val metrics = row.getContext().getResources().displayMetrics
                            // The counter is a 24dp square with 8dp margins on every side,
                            // converted to pixels with the row's display metrics.
                            val listener = ViewUtils.dpToPx(24, metrics)
                            val counterParam = android.view.ViewGroup.MarginLayoutParams(listener, listener)
                            val n = ViewUtils.dpToPx(8, metrics)
                            counterParam.topMargin = n
                            counterParam.leftMargin = n
                            counterParam.rightMargin = n
                            counterParam.bottomMargin = n
                            CounterWrapper.shared
                            val counter = CounterWrapper(row.getContext(), null, 0).apply {
                                addView(tv, counterParam)
                            }
                            // Width and height of -1 make the wrapper match the row's size.
                            row.addView(counter, -1, -1)
                            holder.view = counter
                        }
                    } else {
                        holder.view?.let(row::removeView)
                        holder.view = null
                    }
                    (holder.view?.getChildAt(0) as? AppCompatTextView)?.let { tv ->
                        tv.text = fieldSpec.text()
                        // Both counts positive gives the warning-error background, hints alone
                        // give the warning background, and everything else gets the error
                        // background.
                        val color = if (hint > 0 && warn > 0) R.drawable.warning_error_counter_background else if (hint > 0) R.drawable.warning_counter_background else R.drawable.error_counter_background
                        tv.setBackgroundResource(color)
                    }
                }
                // Stored last so the next call can compare its flag with this spec.
                holder.current = fieldSpec
                return Unit
            }
            19 -> {
                // Case 19 rebinds the error observer to a new collector. The previous registration
                // is closed first so the observer is not left attached twice; then the observer is
                // added, the collector refreshed, and the observer called once with the current
                // errors and warnings.
                val binding = value as BindingInfo
                val controller = (captured as com.adcolony.sdk.p3_2).c as com.google.android.material.datepicker.d_2
                val registration = controller.f as ObserverRegistration?
                if (registration != null) {
                    registration.close()
                }
                val collector = (controller.a_5 as androidx.room.l_2).b(binding.tag, binding.data)
                val observer = controller.g as ErrorObserver
                collector.observers.add(observer)
                collector.refresh()
                observer.invoke(collector.errors, collector.warnings)
                // The new registration is kept so the next binding can close it.
                controller.f = ObserverRegistration(0, collector, observer)
                return Unit
            }
            20 -> {
                // Case 20 reads annotations from a class by reflection and feeds them through a
                // member visitor, then returns the maps that visitor filled. Methods, constructors
                // and fields are each visited under a descriptor-style signature.
                val bundle = value as KotlinClassInfo
                val builder = captured as androidx.appcompat.widget.w_2
                val classifierMap = HashMap<Any?, Any?>()
                val typeParamMap = HashMap<Any?, Any?>()
                val fileFacadeMap = HashMap<Any?, Any?>()
                val collector = MemberVisitor(builder, classifierMap, typeParamMap)
                val cls = bundle.klass
                for (method in cls.declaredMethods) {
                    val memberDescriptor = Name.identifier(method.name)
                    val signatureBuilder = StringBuilder("(")
                    for (paramCls in method.parameterTypes) {
                        signatureBuilder.append(ReflectClassUtils.descriptorOf(paramCls))
                    }
                    // The signature is the parameter descriptors inside parentheses, followed by
                    // the return type's descriptor.
                    val signature = signatureBuilder.append(")").append(ReflectClassUtils.descriptorOf(method.returnType)).toString()
                    val memberResult = collector.visitMethod(memberDescriptor, signature)
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = com.bumptech.glide.d_2.D(com.bumptech.glide.d_2.v(annotation))
                        val classId = ReflectClassUtils.classIdOf(annotationClass)
                        val source = AnnotationArgumentSource(annotation)
                        // Method annotations go through the owning builder into the member
                        // result's annotation list. A null visitor means the annotation's
                        // arguments are not read.
                        val argumentVisitor = ((memberResult.parent as MemberVisitor).owner as androidx.appcompat.widget.w_2).F(classId, source, memberResult.annotations as ArrayList<*>)
                        if (argumentVisitor != null) {
                            AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Parameter annotations are visited with their zero-based parameter position.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = com.bumptech.glide.d_2.D(com.bumptech.glide.d_2.v(annotation))
                            val argumentVisitor = memberResult.visitParameterAnnotation(index, ReflectClassUtils.classIdOf(annotationClass), AnnotationArgumentSource(annotation))
                            if (argumentVisitor != null) {
                                AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // visitEnd closes each method before the next one is visited.
                    memberResult.visitEnd()
                }
                for (constructor in cls.declaredConstructors) {
                    val memberDescriptor = NameConstants.constructorName
                    val constructorDescriptor = StringBuilder("(")
                    for (parameter in constructor.parameterTypes) {
                        constructorDescriptor.append(ReflectClassUtils.descriptorOf(parameter))
                    }
                    // Constructors use the constructor name, and their signature always ends in V
                    // for a void return.
                    val signature = constructorDescriptor.append(")V").toString()
                    val methodBuilder = collector.visitMethod(memberDescriptor, signature)
                    for (constructorAnnotation in constructor.declaredAnnotations) {
                        val annotationClass = com.bumptech.glide.d_2.D(com.bumptech.glide.d_2.v(constructorAnnotation))
                        val classId = ReflectClassUtils.classIdOf(annotationClass)
                        val source = AnnotationArgumentSource(constructorAnnotation)
                        val argumentVisitor = ((methodBuilder.parent as MemberVisitor).owner as androidx.appcompat.widget.w_2).F(classId, source, methodBuilder.annotations as ArrayList<*>)
                        if (argumentVisitor != null) {
                            AnnotationArguments.visitArguments(argumentVisitor, constructorAnnotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.size != 0) {
                        // Synthetic leading parameters carry no annotations, so indices are shifted
                        val shift = constructor.parameterTypes.size - parameterAnnotations.size
                        // For example, 3 parameter types with 2 annotation arrays give a shift of
                        // 1, so annotation array 0 belongs to parameter 1.
                        for (typeParamIndex in parameterAnnotations.indices) {
                            for (typeParamAnnotation in parameterAnnotations[typeParamIndex]) {
                                val annotationClass = com.bumptech.glide.d_2.D(com.bumptech.glide.d_2.v(typeParamAnnotation))
                                val argumentVisitor = methodBuilder.visitParameterAnnotation(typeParamIndex + shift, ReflectClassUtils.classIdOf(annotationClass), AnnotationArgumentSource(typeParamAnnotation))
                                if (argumentVisitor != null) {
                                    AnnotationArguments.visitArguments(argumentVisitor, typeParamAnnotation, annotationClass)
                                }
                            }
                        }
                    }
                    methodBuilder.visitEnd()
                }
                for (field in cls.declaredFields) {
                    val fieldDescriptor = Name.identifier(field.name)
                    val fieldSig = ReflectClassUtils.descriptorOf(field.type)
                    // Fields are keyed as name#descriptor and recorded only when at least one
                    // annotation was collected for them.
                    val fieldKey = MemberSignature("${fieldDescriptor.asString()}#$fieldSig")
                    val typeParamAnnotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = com.bumptech.glide.d_2.D(com.bumptech.glide.d_2.v(annotation))
                        val classId = ReflectClassUtils.classIdOf(annotationClass)
                        val source = AnnotationArgumentSource(annotation)
                        val argumentVisitor = (collector.owner as androidx.appcompat.widget.w_2).F(classId, source, typeParamAnnotations)
                        if (argumentVisitor != null) {
                            AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    if (typeParamAnnotations.isNotEmpty()) {
                        (collector.memberAnnotations as HashMap<Any?, Any?>).put(fieldKey, typeParamAnnotations)
                    }
                }
                return MemberAnnotations(classifierMap, typeParamMap, fileFacadeMap)
            }
            21 -> {
                value as SerialBuilder
                captured as SerialHolder
                return Unit
            }
            22 -> {
                val intValue = (value as Number).toInt()
                // Case 22 renders the pair at the given index as name, colon, rendered type,
                // reading the type through get.
                val holder = captured as TypePairHolder
                return holder.names[intValue] + ": " + holder.get(intValue).render()
            }
            23 -> {
                // Case 23 declares three elements named first, second and third, in that order,
                // each using its serializer's descriptor; the order fixes the element indexes.
                val desc = value as SerialBuilder
                val holder = captured as TripleHolder
                SerialBuilder.element(desc, "first", holder.firstSerializer.descriptor)
                SerialBuilder.element(desc, "second", holder.secondSerializer.descriptor)
                SerialBuilder.element(desc, "third", holder.thirdSerializer.descriptor)
                return Unit
            }
            24 -> {
                // Case 24 marks the captured stream holder as closed when an IO error is reported.
                val error = value as IOException
                ByteHolder.EMPTY
                (captured as StreamHolder).closed = true
                return Unit
            }
            25 -> {
                // Case 25 inverts the float filter, returning true for the items it rejects.
                val item = value as ResultItem
                val path = item.value
                val check = (captured as FloatFilter).accept(path)
                return !check
            }
            26 -> {
                // Case 26 records a non-null error on the image holder's state. Then, whether or
                // not there was an error, it removes the holder's file path from the shared
                // active-files collection.
                val throwable = value as Throwable?
                if (throwable != null) {
                    val state = (captured as ImageHolder).state
                    val errorState = ErrorState(throwable)
                    state.update(null, errorState)
                }
                val lock = ImageHolder.LOCK
                val holder = captured as ImageHolder
                // The removal runs while holding the shared LOCK.
                synchronized(lock) {
                    ImageHolder.activeFiles.remove(holder.file().absolutePath)
                }
                return Unit
            }
            27 -> {
                // Case 27 encodes the node under the most recent tag, which is the last element of
                // the visitor's tag list.
                val nodeRef = value as NodeRef
                val nodeVisitor = captured as NodeVisitor
                nodeVisitor.encodeNode(nodeRef, CollectionUtils.last(nodeVisitor.tags) as String)
                return Unit
            }
            // Case 28 stores the given node reference on the captured object and returns Unit.
            28 -> {
                (captured as kotlin.jvm.internal.z_2).b = value as NodeRef
                return Unit
            }
        }
        // Reached for every caseIndex the when does not match. It passes the string to each
        // handler in the holder's concurrent queue, in queue order; the queue's iteration is
        // weakly consistent, so handlers added meanwhile may or may not be called.
        val variableName = value as String
        ((captured as ListenerHolder).handlers as ConcurrentLinkedQueue<Handler2>).forEach {
            it.invoke(variableName)
        }
        return Unit
    }
}
