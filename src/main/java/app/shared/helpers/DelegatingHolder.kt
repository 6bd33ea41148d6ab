/*
 * Holds one delegate object whose type is fixed by the chosen constructor, and exposes many
 * unrelated interfaces, each implemented by casting that delegate to the type it needs.
 * Constructors either pick a delegate from a numeric tag or build it from their arguments, so
 * callers must use only the methods that match what was stored. The rest of the class forwards to
 * that object: composite media loaders, WebView boundary factories, content-info builders, keyed
 * state maps, event collections, selection updates, ID3 peeking and crash-report tasks. Apart from
 * the synchronized members, no state is shared beyond the delegate field and the tag.
 */
package app.shared.helpers

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ContentInfo
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.impl.WorkDatabase
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONArray
import java.io.EOFException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import app.state.flow.SelectionMode
import app.state.flow.SelectionCallback
import app.state.flow.SelectionAdjustment
import androidx.compose.runtime.collection.MutableVector
import app.helper.AppUtilityHelper
import app.helper.ClockSource
import app.helper.ContextHolder
import app.state.StateMap
import app.state.StateMapDefaults
import app.state.StateSet
import apicompat.Api28Impl
import audiorender.AudioCodecRenderer
import audiorender.AudioEventTask
import boundary.BoundaryReflection
import clickhandling.UrlClickHandler
import contentcompat.PlatformContentInfo
import coroutines.PendingContinuation
import crashreport.CrashController
import crashreport.CrashTaskHandler
import curve.ArcSegment
import dependencies.DependencyFactory
import drm.DrmSessionProvider
import drm.SessionReference
import extractor.PeekableInput
import id3.FramePredicate
import inputcontent.FrameworkInputContent
import jsonvalue.JsonValueType
import layout.NodeCoordinates
import logging.LogHelper
import mediadrm.DrmCallbackConfig
import mediaformat.FormatInfo
import mediaitem.MediaItemConfig
import medialog.MediaLog
import mediasource.BufferedLoader
import metadataid3.Id3FrameDecoder
import parsing.ByteParser
import platformapi.ApiHelper
import providers.DependencyProvider
import scrolling.BringIntoViewRequest
import settings.AppSettings
import snapshots.StateSnapshot
import statestore.StateStore
import tagging.TagKey
import tagstate.TagState
import tagview.TaggedViewHolder
import textrange.TextRangeUtil
import tracks.TrackParams
import transport.BackendContextFactory
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoHolder
import viewmodel.ViewModelCreationExtras
import webviewsupport.WebViewFactoryProvider
import workmodel.PreferenceEntry

/**
 * Nothing checks the delegate type before a call, so a method used with a delegate of another type
 * fails at its cast.
 */
class DelegatingHolder :
    ContentInfoBuilder,
    WebViewFactoryProvider,
    SuccessContinuation<AppSettings?, Void?>,
    JsonValueType,
    BufferedLoader,
    com.velvovik.adapters.exchange.rendering.mraid.handler.a_2,
    com.velvovik.adapters.exchange.rendering.utils.url.b_2,
    DependencyFactory,
    DependencyProvider {

    /**
     * The extra argument is accepted but never stored.
     */
    constructor(tag: Int, delegate: Any?, extra: Any?) {
        this.tag = tag
        this.delegate = delegate
    }

    constructor(delegate: Any?, tag: Int) {
        this.tag = tag
        this.delegate = delegate
    }

    /**
     * An unlisted tag gets a ConcurrentHashMap, and tag 29 leaves the delegate null.
     */
    constructor(tag: Int) {
        this.tag = tag
        delegate = when (tag) {
            // peekId3Metadata reads ten-byte headers into this parser's data.
            2 -> ByteParser(10)

            3 -> LinkedHashMap<Any, Any>()

            // resumeAndRemoveAll and cancelAndRemoveAll read this vector of pending requests,
            // which starts with 16 slots.
            7 -> MutableVector(arrayOfNulls<BringIntoViewRequest>(16))

            // getValue returns this array.
            12 -> JSONArray()

            // The event-state methods below read and fill this map.
            19 -> HashMap<Any, Any>()

            // On API 28 and above the delegate is an Api28Impl. Below that it is an
            // AppUtilityHelper. Both receive the same argument, 18.
            20 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Api28Impl(18)
            } else {
                AppUtilityHelper(18)
            }

            // add, remove and removeScope work on this map.
            21 -> {
                val emptyGroup = StateMapDefaults.EMPTY_GROUP
                StateMap()
            }

            26 -> Any()

            28 -> TrackParams(5, 1.0f, false)

            29 -> null

            else -> {
                ConcurrentHashMap<Any, Any>()
            }
        }
    }

    /**
     * Builds one row of ArcSegment objects per interval between consecutive time knots, so time of
     * size n+1 yields n rows. A mode outside 0..5 keeps the previous interval's mode. Mode 3
     * alternates between 1 and 2, starting with 2 because lastArcMode starts at 1. For example,
     * arcModes [3,3,1,3] gives modes 2,1,1,2. arcModes needs at least n entries, and y needs at
     * least n+1 rows.
     */
    constructor(arcModes: IntArray, time: FloatArray, y: Array<FloatArray>) {
        tag = 5
        // A time array of size 1 gives zero intervals. An empty one makes the size -1, and the
        // array allocation throws.
        val segmentCount = time.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        var lastArcMode = 1
        var mode = 1
        for (i in 0 until segmentCount) {
            when (arcModes[i]) {
                0 -> mode = 3
                1 -> {
                    lastArcMode = 1
                    mode = lastArcMode
                }
                2 -> {
                    lastArcMode = 2
                    mode = lastArcMode
                }
                3 -> {
                    // alternates between the two start directions
                    lastArcMode = if (lastArcMode != 1) 1 else 2
                    mode = lastArcMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = y[i]
            // Rounds the half-count up. A row of 4 values gives 2 segments, each taking one value
            // pair.
            val pairCount = points.size / 2 + points.size % 2
            val segments = arrayOfNulls<ArcSegment>(pairCount)
            for (j in 0 until pairCount) {
                val k = j * 2
                // Each segment joins the pair at index k of row i, at time[i], to the same pair of
                // row i+1, at time[i+1]. So row i+1 must be at least as long as row i.
                segments[j] = ArcSegment(
                    mode, time[i], time[i + 1],
                    y[i][k], y[i][k + 1],
                    y[i + 1][k], y[i + 1][k + 1],
                )
            }
            arcs[i] = segments
        }
        // The stored delegate is an array of rows, indexed first by interval and then by pair.
        delegate = arcs
    }

    /**
     * Builds the ViewModelProvider once, so every later use of this holder shares the same store
     * and factory.
     */
    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        defaultCreationExtras: ViewModelCreationExtras,
    ) {
        this.tag = 15
        delegate = ViewModelProvider(
            store,
            factory,
            defaultCreationExtras,
        )
    }

    /**
     * From API 25 (N_MR1) the framework-backed input content is used. On older releases a
     * different wrapper is built from the same three values.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        tag = 6
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            delegate = FrameworkInputContent(
                contentUri,
                description,
                linkUri,
            )
        } else {
            delegate = com.facebook.internal.ReplyCallback(
                2, contentUri,
                description, linkUri,
            )
        }
    }

    /**
     * build, setLinkUri, setFlags and setExtras later cast this builder to ContentInfo.Builder.
     */
    constructor(clip: ClipData, source: Int) {
        this.tag = 4
        delegate = ApiHelper.createContentInfoBuilder(clip, source)
    }

    /**
     * Set by each constructor. Only the single-string a(...) branches on it.
     */
    @JvmField
    val tag: Int

    /**
     * Public and mutable, so code outside the class can replace the delegate after construction.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Requires a WebViewProviderFactoryBoundaryInterface delegate, as do the three accessors
     * below.
     */
    override fun getSupportedFeatures(): Array<String>? {
        val provider =
            delegate as org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

        return provider.supportedFeatures
    }

    /**
     * Each of the three accessors passes the raw object from the factory through
     * BoundaryReflection.castToInterface with the target interface class, then casts the result to
     * that interface.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface =
        BoundaryReflection.castToInterface(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view),
        ) as WebViewProviderBoundaryInterface

    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryReflection.castToInterface(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics,
        ) as StaticsBoundaryInterface

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        BoundaryReflection.castToInterface(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter,
        ) as WebkitToCompatConverterBoundaryInterface

    /**
     * Returns the tag-12 JSONArray, or null when the delegate is null. accepts checks only the
     * argument's runtime type and ignores the delegate.
     */
    override fun getValue(): Any? = delegate as JSONArray?

    override fun accepts(value: Any): Boolean = value is JSONArray

    /**
     * Builds a new BackendContextFactory on every call. The delegate must be a ContextHolder whose
     * value is a Context.
     */
    override fun get(): Any = BackendContextFactory(
        (delegate as ContextHolder).value as Context,
        com.facebook.internal.g_2(
            0.toByte(), 22,
        ),
        ClockSource(
            22,
        ),
    )

    fun noOp() {

    }

    /**
     * ContentInfo.Builder is a platform class from API 31, so this method and the three setters
     * below need that level.
     */
    override fun build(): ContentInfoHolder = ContentInfoHolder(
        PlatformContentInfo(
            (delegate as ContentInfo.Builder).build(),
        ),
    )

    override fun setLinkUri(uri: Uri?) {
        ApiHelper.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        ApiHelper.setFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun setExtras(bundle: Bundle?) {
        ApiHelper.setExtras(delegate as ContentInfo.Builder, bundle)
    }

    /**
     * Each pass finds the earliest next-load position over all loaders. A loader gets
     * continueLoading when it is exactly at that minimum, or when it is not finished and at or
     * before positionUs. Passes repeat while any loader reports progress. Example: loaders at 100
     * and 300 with positionUs 200 call only the first. If it then reports 400, the next pass has
     * minimum 300 and calls the second.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        var madeProgressThisIteration: Boolean
        do {
            val nextLoadPositionUs = getNextLoadPositionUs()
            // MIN_VALUE means every loader reports nothing left to load, so the result is whatever
            // progress was made so far.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            val loaders = delegate as Array<BufferedLoader>
            madeProgressThisIteration = false
            for (loader in loaders) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                if (loaderNextLoadPositionUs == nextLoadPositionUs ||
                    (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs)
                ) {
                    madeProgressThisIteration = madeProgressThisIteration or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressThisIteration
        } while (madeProgressThisIteration)
        return madeProgress
    }

    /**
     * Takes the minimum buffered position, skipping loaders that report MIN_VALUE. Positions 500,
     * MIN_VALUE and 300 give 300.
     */
    override fun getBufferedPositionUs(): Long {
        val loaders = delegate as Array<BufferedLoader>
        var position = Long.MAX_VALUE
        for (loader in loaders) {
            val bufferedPositionUs = loader.getBufferedPositionUs()
            if (bufferedPositionUs != Long.MIN_VALUE) {
                position = Math.min(position, bufferedPositionUs)
            }
        }
        // If no loader gave a position (all finished, or an empty array), MAX_VALUE is still in
        // place and is reported as MIN_VALUE.
        return if (position == Long.MAX_VALUE) Long.MIN_VALUE else position
    }

    /**
     * Uses the same minimum-with-sentinel rule as getBufferedPositionUs, applied to next-load
     * positions. continueLoading depends on it to choose which loaders to advance.
     */
    override fun getNextLoadPositionUs(): Long {
        val loaders = delegate as Array<BufferedLoader>
        var position = Long.MAX_VALUE
        for (loader in loaders) {
            val nextLoadPositionUs = loader.getNextLoadPositionUs()
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                position = Math.min(position, nextLoadPositionUs)
            }
        }
        return if (position == Long.MAX_VALUE) Long.MIN_VALUE else position
    }

    /**
     * Stops at the first loader that is loading. An empty array gives false.
     */
    override fun isLoading(): Boolean {
        val loaders = delegate as Array<BufferedLoader>
        for (loader in loaders) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Forwards positionUs to every loader in array order.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        val loaders = delegate as Array<BufferedLoader>
        for (loader in loaders) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Returns the map's live key view, not a copy.
     */
    @Synchronized
    fun getKeys(): Set<Any?> {
        val keySet = (delegate as HashMap<Any?, Any?>).keys

        return (keySet)
    }

    /**
     * This and the other synchronized event methods share the lock on this instance. A pair with
     * no entry gives null.
     */
    @Synchronized
    fun getEventsState(accessTokenAppIdPair: com.facebook.appevents.b_2?): com.facebook.appevents.s_2? =
        (delegate as HashMap<com.facebook.appevents.b_2?, com.facebook.appevents.s_2?>)[accessTokenAppIdPair]

    @Synchronized
    fun getOrCreateEventsState(c: com.facebook.appevents.b_2?): com.facebook.appevents.s_2 {
        val hashMap = delegate as HashMap<com.facebook.appevents.b_2?, com.facebook.appevents.s_2?>
        var appEventCollection = hashMap[c]
        if (appEventCollection == null) {
            val applicationContextSet = com.facebook.j.a
            com.facebook.internal.h_2.h()
            val applicationContext = com.facebook.j.h
            val attributionIdentifiers = com.facebook.internal.c_2.b(applicationContext)
            val anonymousAppDeviceGUID = com.facebook.appevents.o_2.p(applicationContext)
            val appEventCollection2 = com.facebook.appevents.s_2()
            appEventCollection2.a = ArrayList<Any?>()
            appEventCollection2.b = ArrayList<Any?>()
            appEventCollection2.d = attributionIdentifiers
            appEventCollection2.e = anonymousAppDeviceGUID
            appEventCollection = appEventCollection2
        }
        // Runs for both found and new states. For a found state it stores the same object again.
        hashMap[c] = appEventCollection

        return appEventCollection
    }

    @Synchronized
    fun addEvents(appEventCollection: com.facebook.appevents.r_2?) {
        if (appEventCollection == null) return


        val keys: Set<com.facebook.appevents.b_2?>? = if (!CrashShield.crashingObjects.contains(appEventCollection)) {
            try {
                appEventCollection.b.keys as Set<com.facebook.appevents.b_2?>
            } catch (th: Throwable) {
                CrashShield.handleThrowable(appEventCollection, th)
                null
            }
        } else {
            null
        }

        val i = keys!!.iterator()
        while (i.hasNext()) {
            val c: com.facebook.appevents.b_2? = i.next()
            // Each key's events are passed in list order to that key's state, which
            // getOrCreateEventsState creates if it is missing.
            val t = getOrCreateEventsState(c)

            val appEvents = if (!CrashShield.crashingObjects.contains(appEventCollection)) {
                try {
                    (appEventCollection.b[c] as List<com.facebook.appevents.f_2?>?)
                } catch (th2: Throwable) {
                    CrashShield.handleThrowable(appEventCollection, th2)
                    null
                }
            } else {
                null
            }

            val i2 = appEvents!!.iterator()
            while (i2.hasNext()) {
                t.a(i2.next())
            }
        }
    }

    @Synchronized
    fun getEventCount(): Int {
        val values = (delegate as HashMap<*, com.facebook.appevents.s_2>).values

        return values.fold(0, { num, sVar -> num + sVar.c() })
    }

    /**
     * Returns SessionReference.DEFAULT once drmInitData is non-null. A null value throws at the
     * !!.
     */
    fun preacquireSession(format: FormatInfo): SessionReference {
        format.drmInitData!!
        format.drmInitData!!
        return SessionReference.DEFAULT
    }

    /**
     * Stores s in the StateStore under the view's data tag. A null s is passed through unchanged.
     */
    fun updateState(j1: TaggedViewHolder, s: String?) {
        val dataTag = j1.view.getDataTag()

        (delegate as StateStore).put(
            dataTag,
            s,
        )
    }

    /**
     * Locks the map itself rather than this holder, so find and getOrCreate exclude each other.
     * Every call replaces the state's items with the snapshot's items, or with an empty list when
     * there is no snapshot, and then calls update().
     */
    fun getOrCreate(tagKey: TagKey, optionalState: StateSnapshot?): TagState {
        val hashMap = delegate as LinkedHashMap<String?, Any?>
        synchronized(hashMap) {
            val key = tagKey.id
            var smartTrack = hashMap[key]
            if (smartTrack == null) {
                smartTrack = TagState()
                hashMap[key] = smartTrack
            }

            val smartTrack1 = smartTrack as TagState
            smartTrack1.items = if (optionalState != null) optionalState.items else emptyList()
            smartTrack1.update()

            return smartTrack1
        }

    }

    /**
     * Same as getOrCreate, except a missing id is not created and the result is null.
     */
    fun find(tagKey: TagKey, optionalState: StateSnapshot?): TagState? {
        val hashMap = delegate as LinkedHashMap<String?, Any?>
        synchronized(hashMap) {
            val smartTrack = hashMap[tagKey.id] as TagState?
            if (smartTrack != null) {
                smartTrack.items = if (optionalState != null) optionalState.items else emptyList()
                smartTrack.update()
            }
            return smartTrack
        }
    }

    /**
     * Computes the new range through the SelectionCallback delegate. The mode becomes Cursor when
     * the range is collapsed and Selection otherwise.
     */
    fun update(
        selectable: NodeCoordinates?,
        anchor: Long,
        containerOffset: Boolean,
        onSelectionChange: SelectionAdjustment?,
    ) {
        val range = SelectionCallback.computeSelection(
            delegate as SelectionCallback,
            selectable,
            anchor,
            containerOffset,
            false,
            onSelectionChange,
            false,
        )

        (delegate as SelectionCallback).updateSelectionState(
            if (TextRangeUtil.isCollapsed(range)) {
                SelectionMode.Cursor
            } else {
                SelectionMode.Selection
            },
        )
    }

    fun add(key: Any?, scope: Any?) {
        val map = delegate as StateMap
        // A found key gives its slot index. A missing key gives the inverse of a free slot, so -4
        // means slot 3.
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val existing = if (isNew) null else map.values[index]
        var value = scope
        // A key holds one scope or a StateSet of scopes. Adding A gives A. Adding A again keeps A,
        // because the match is by identity. Adding B then gives {A,B}, and adding C adds C to that
        // set.
        if (existing != null) {
            if (existing is StateSet) {
                existing.add(scope)
                value = existing
            } else if (existing !== scope) {
                val set = StateSet()
                set.add(existing)
                set.add(scope)
                value = set
            } else {
                value = existing
            }
        }
        if (isNew) {
            // a negative index encodes the free slot as its inverse
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = value
        } else {
            map.values[index] = value
        }
    }

    /**
     * Returns true only when the scope was removed. A set that becomes empty drops its key.
     */
    fun remove(key: Any?, scope: Any?): Boolean {
        val map = delegate as StateMap
        val value = map.get(key)
        var removed = false
        if (value == null) {
            return false
        }
        if (value is StateSet) {
            val wasRemoved = value.remove(scope)
            if (wasRemoved && value.isEmpty()) {
                map.remove(key)
            }
            return wasRemoved
        }
        // A single stored value is matched with equals here.
        if (value == scope) {
            map.remove(key)
            removed = true
        }
        return removed
    }

    /**
     * Walks the map's metadata words, each covering eight slots, and removes the scope from every
     * entry. Keys whose set becomes empty, or whose single value is the same object, are removed.
     */
    fun removeScope(scope: Any?) {
        val map = delegate as StateMap
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // a group is visited only if at least one of its eight slots is occupied
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // For i below lastIndex, i-lastIndex is negative, its inverse's sign bit is 0,
                    // and the count is 8. At i equal to lastIndex the inverse is -1, which shifts
                    // to 1, so only 7 slots are scanned.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // Only slots whose low byte is below 128 are processed. Slot j of word i
                        // maps to index i*8+j, so i=2, j=3 gives 19.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = map.keys[index]
                            val value = map.values[index]
                            val shouldRemove: Boolean
                            if (value is StateSet) {
                                value.remove(scope)
                                shouldRemove = value.isEmpty()
                            } else {
                                shouldRemove = value === scope
                            }
                            if (shouldRemove) {
                                map.removeValueAt(index)
                            }
                        }
                        // Moves the next slot's byte into the low position.
                        slot = slot shr 8
                    }
                    // Only the last word is partial, so a short count ends the walk.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    /**
     * The size is read once before the loop. Each request's continuation is resumed with Unit, and
     * then the vector is cleared.
     */
    fun resumeAndRemoveAll() {
        val requests = delegate as MutableVector<*>
        for (i in 0 until requests.size) {
            (requests.content[i] as BringIntoViewRequest).continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    /**
     * Continuations are copied out before any is cancelled, so the pass over the vector's content
     * finishes before cancellation runs.
     */
    fun cancelAndRemoveAll(cause: CancellationException?) {
        val requests = delegate as MutableVector<*>
        val size = requests.size
        val continuations = arrayOfNulls<PendingContinuation>(size)
        for (i in 0 until size) {
            continuations[i] = (requests.content[i] as BringIntoViewRequest).continuation
        }
        for (i in 0 until size) {
            continuations[i]!!.cancel(cause)
        }
        // After all cancellations the vector must be empty, otherwise this throws.
        if (!requests.isEmpty()) {
            throw IllegalStateException("uncancelled requests present")
        }
    }

    /**
     * Clears internalRun on a UrlClickHandler delegate.
     */
    override fun a() {
        (delegate as UrlClickHandler).internalRun = false
    }

    override fun a(hashtagStylingString: String?) {

        // Tag 17 proceeds only when the delegate's web view and its MRAID interface both exist,
        // and otherwise only logs; the string argument is not used. Every other tag clears
        // internalRun on a UrlClickHandler delegate and logs the string.
        when (tag) {
            17 -> {
                val dVar = delegate as com.velvovik.adapters.exchange.rendering.interstitial.d_2
                val webView = dVar.g

                if (webView != null && webView.getMRAIDInterface() != null) {
                    val expandProperties = webView.getMRAIDInterface().g
                    dVar.i = webView
                    dVar.p = true
                    dVar.g()
                    return
                }

                LogHelper.log(3, "a", "handleExpandPropertiesResult: WebViewBase or MraidInterface is null. Skipping.")
            }

            else -> {
                (delegate as UrlClickHandler).internalRun = false
                LogHelper.log(3, "l", "Failed to handleUrl: " + hashtagStylingString)
            }
        }
    }

    /**
     * The delegate is not used. Only the exception is passed on, with a message prefix.
     */
    override fun a(e: Exception?) {
        val staticValue = com.velvovik.adapters.exchange.rendering.interstitial.d_2.v
        com.adapty.a_2.t(e, StringBuilder("ExpandProperties failed: "), "a")
    }

    /**
     * Locks the class object, so calls from all instances are serialized. Inside a transaction it
     * reads the stored id (a missing value counts as 0) and stores id+1, wrapping MAX_VALUE to 0.
     * Stored 5 with maxId 10 returns 5 and leaves 6.
     */
    fun nextJobSchedulerId(maxId: Int): Int {
        var result = 0
        synchronized(DelegatingHolder::class.java) {
            val database = delegate as WorkDatabase
            database.beginTransaction()
            var nextId = 0
            try {
                val storedId = database.d().v("next_job_scheduler_id")
                result = 0
                nextId = storedId?.toInt() ?: 0

                val i = if (nextId == Int.MAX_VALUE) 0 else nextId + 1
                database.d().x(
                    PreferenceEntry(
                        "next_job_scheduler_id",
                        i.toLong(),
                    ),
                )
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // An out-of-range id is not returned. Stored 11 with maxId 10 first leaves 12, then
            // this overwrites it with 1 outside the transaction, and the call returns 0.
            if (nextId >= 0 && nextId <= maxId) {
                result = nextId
            } else {
                (delegate as WorkDatabase).d().x(
                    PreferenceEntry(
                        "next_job_scheduler_id",
                        1L,
                    ),
                )
            }
        }
        return result
    }

    /**
     * The error is always logged. It reaches the event dispatcher only when the dispatcher has a
     * handler to post to.
     */
    fun onAudioSinkError(error: Exception) {
        MediaLog.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val eventDispatcher = (delegate as AudioCodecRenderer).eventDispatcher
        val handler: Handler? = eventDispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(eventDispatcher, error, 4))
        }
    }

    /**
     * Peeks consecutive ID3 tags at the start of the input. Only the first tag is decoded; later
     * ones are skipped by their length. The peek position finally ends just after all tags, so the
     * caller's next peek starts at the following data.
     */
    fun peekId3Metadata(input: PeekableInput, framePredicate: FramePredicate?): Metadata? {
        val scratch = delegate as ByteParser
        var metadata: Metadata? = null
        var peekedId3Bytes = 0
        while (true) {
            try {
                // Running out of input before a full ten-byte header ends the scan normally.
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 4801587 is 0x494433, the "ID3" header marker
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the two version bytes and the flags byte that follow the marker in the ID3v2
            // header.
            scratch.skipBytes(3)
            // A synchsafe size uses 7 bits per byte, so bytes 00 00 02 01 give 2*128+1 = 257.
            val framesLength = scratch.readSynchSafeInt()
            // The ten header bytes are not counted in the stored size.
            val tagLength = framesLength + 10
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, framesLength, false)
                metadata = Id3FrameDecoder(framePredicate).decode(tagData, tagLength)
            } else {
                input.advancePeekPosition(framesLength, false)
            }
            // Two tags with frame sizes 100 and 50 make this 110+60 = 170.
            peekedId3Bytes += tagLength
        }
        input.resetPeekPosition()
        input.advancePeekPosition(peekedId3Bytes, false)
        return metadata
    }

    /**
     * Null settings produce an already-completed task after a warning. Otherwise the returned task
     * completes once both the submit request and the report sending have completed.
     */
    override fun then(settings: AppSettings?): Task<Void?> {
        val then: Task<Void?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            then = Tasks.forResult<Void?>(null)
        } else {
            val handler = delegate as CrashTaskHandler
            val submitRequest = CrashController.submitReports(handler.controller)

            val controller = handler.controller
            then = Tasks.whenAll(
                submitRequest,
                controller.reportSender.sendReports(null, controller.workers.executor),
            )
        }

        return then
    }

    companion object {
        @JvmStatic
        fun createSessionProvider(config: MediaItemConfig): DrmSessionProvider {
            DrmCallbackConfig(0)
            HashMap<Any, Any>()
            throw NullPointerException()
        }
    }
}
