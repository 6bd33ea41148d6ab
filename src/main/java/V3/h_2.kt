/*
 * Combines several unrelated roles in one class that keeps all its state in four untyped slots, b,
 * c, d and f, and each method casts those slots to the types its role needs. The constructors and
 * the t() factory decide what the slots hold. That role covers a queue of bid cache URLs, a
 * compressed bitmap subtitle parser, per-component animation vectors, a dependency graph walk, a
 * placement factory registry, a message queue or a set of trackers. A method works only on an
 * instance whose slots were filled for its role; on any other instance its casts throw.
 */
package V3

import C9.A_2

import F.K_2

import I.C_2
import I.O0_2
import I.r_2
import I.s_2

import T6.v0_2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View

import androidx.emoji2.text.flatbuffer.a
import androidx.emoji2.text.flatbuffer.b
import androidx.emoji2.text.flatbuffer.f

import androidx.media3.common.C
import androidx.media3.common.text.Cue

import ca.i_2
import ca.k_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.facebook.w_2

import f3.j

import j2.n_2
import j2.v

import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.zip.Inflater

import w7.T_2

import ya.Z5_2
import ya.b6_2

class h_2() : O0_2<r_2>, k_2, f3.k_2, n5.b_2<r5.g_2>, h9.f_2<String?> {
    companion object {
        @JvmField
        var g: h_2? = null

        @JvmStatic
        fun a(bid: com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2, keyName: String): String? {
            if (bid.b() != null && bid.b().b as HashMap<String, String>? != null) {
                val bidExt = bid.b().b as HashMap<String, String>
                val cacheHost = bidExt["hb_cache_host"]
                val cachePath = bidExt["hb_cache_path"]
                val cacheId = bidExt[keyName]
                if (cacheHost != null && cachePath != null && cacheId != null) {
                    return String.format("https://%1\$s%2\$s?uuid=%3\$s", cacheHost, cachePath, cacheId)
                }
            }
            return null
        }

        /**
         * Returns the message with the given what code that has the largest getWhen(), or null if
         * none match. Only a strictly later time replaces the current pick, so with times 5, 9, 9
         * the first message at 9 wins.
         */
        @JvmStatic
        fun i(client: h_2, messages: ArrayList<Message>, what: Int): Message? {
            val tempList = ArrayList<Message>()
            for (message in messages) {
                if (message.what == what) {
                    tempList.add(message)
                }
            }
            val iterator = tempList.iterator()
            var latestMessage: Message? = null
            if (iterator.hasNext()) {
                var latest = iterator.next()
                var latestWhen = latest.getWhen()
                while (iterator.hasNext()) {
                    val message2 = iterator.next()
                    val nextWhen = message2.getWhen()
                    if (latestWhen < nextWhen) {
                        latest = message2
                        latestWhen = nextWhen
                    }
                }
                latestMessage = latest
            }
            return latestMessage
        }

        /**
         * Creates the shared instance lazily under the class lock. It stores four trackers built
         * from the application context, not the caller's context. Later calls return the existing
         * instance and ignore their arguments.
         */
        @JvmStatic
        @Synchronized
        fun t(context: Context, executor: a4.a_2): h_2 {
            if (g == null) {
                val trackers = h_2()
                val appContext = context.applicationContext
                trackers.b = a_2(appContext, executor)
                trackers.c = b_2(appContext, executor)
                trackers.d = f_2(appContext, executor)
                trackers.f = g_2(appContext, executor)
                g = trackers
            }
            return g!!
        }
    }

    /**
     * Holds the role's main object: the URL queue (variant 9), the input buffer (variant 11), the
     * metadata list, the animation list, or the first provider.
     */
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var f: Any? = null

    /**
     * Assigns the arguments to b, c, d and f in that order; get() and the registry methods depend
     * on this positional order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this() {
        b = first
        c = second
        d = third
        f = fourth
    }

    /**
     * Picks the slot contents by variant. 9 sets up the URL queue and its loader in f. 11 sets up
     * the parse buffers and cue builder. 15 sets up graph storage with edges in c. Every other
     * value gets empty maps and a SparseArray.
     */
    constructor(variant: Int) : this() {
        when (variant) {
            9 -> {
                b = LinkedList<String?>()
                f = com.velvovik.adapters.exchange.rendering.bidding.loader.a_2(this, 2)
            }
            11 -> {
                b = n_2()
                c = n_2()
                d = f6.a_2(1)
            }
            15 -> {
                b = F2.k_2<Any>(10)
                c = K_2<Any?, ArrayList<Any?>>(0)
                d = ArrayList<Any?>()
                f = HashSet<Any?>()
            }
            else -> {
                b = F.f_2<Any?, Any?>(0)
                c = SparseArray<Any?>()
                d = F.n_2<Any>()
                f = F.f_2<Any?, Any?>(0)
            }
        }
    }

    /**
     * Fills c with two chars per metadata entry and inserts each entry into d. Field 6 of the
     * flatbuffer table is resolved to a vector: the int stored there is a relative offset to the
     * vector start, and the vector's first int is its length. An absent field gives a length of 0,
     * so an empty list yields an empty char array and no inserts.
     */
    constructor(typeface: Typeface, metadataList: T1.b_2) : this() {
        f = typeface
        b = metadataList
        d = S1.s_2(1024)
        val listOffset = metadataList.a(6)
        val charCount: Int
        if (listOffset != 0) {
            val vectorOffset = listOffset + metadataList.b
            val vectorStart = (metadataList.f as ByteBuffer).getInt(vectorOffset) + vectorOffset
            charCount = (metadataList.f as ByteBuffer).getInt(vectorStart)
        } else {
            charCount = 0
        }
        c = CharArray(charCount * 2)
        val listOffset2 = metadataList.a(6)
        val glyphCount: Int
        if (listOffset2 != 0) {
            val vectorOffset = listOffset2 + metadataList.b
            val vectorStart = (metadataList.f as ByteBuffer).getInt(vectorOffset) + vectorOffset
            glyphCount = (metadataList.f as ByteBuffer).getInt(vectorStart)
        } else {
            glyphCount = 0
        }
        for (index in 0 until glyphCount) {
            val metadata = S1.v(this, index)
            val item = metadata.c()
            val codepointOffset = item.a(4)
            // An entry without a codepoint field stores codepoint 0.
            val codepoint = if (codepointOffset != 0) (item.f as ByteBuffer).getInt(codepointOffset + item.b) else 0
            // toChars writes one char, or two for a supplementary codepoint, starting at index*2,
            // which is why c reserves two slots per entry.
            Character.toChars(codepoint, c as CharArray, index * 2)
            androidx.core.util.Preconditions.checkArgument(metadata.b() > 0, "invalid metadata codepoint length")
            val lastIndex = metadata.b() - 1
            (d as S1.s_2).a(metadata, 0, lastIndex)
        }
    }

    /**
     * Only b is set here; c, d and f stay null until c(), k() and q() allocate their result
     * vectors on first use.
     */
    constructor(animations: s_2) : this() {
        b = animations
    }

    constructor(animation: C_2) : this(D7.d_2(animation))

    override fun b(): Boolean = false

    /**
     * Computes each component i with the i-th animation from the matching start, end and amount
     * components. The result vector is created once from amount and reused, so every call returns
     * the same object and overwrites the previous result.
     */
    override fun c(
        startValues: r_2,
        endValues: r_2,
        amount: r_2
    ): r_2 {
        if (f == null) {
            f = amount.c()
        }
        val endVelocityVector = f as r_2
        val size = endVelocityVector.b()
        for (i in 0 until size) {
            endVelocityVector.e((b as s_2).get(i).b(startValues.a(i), endValues.a(i), amount.a(i)), i)
        }
        return f as r_2
    }

    /**
     * Looks up the factory under the map's lock and throws if o() never registered the tag. It
     * then builds the view outside the lock.
     */
    override fun d(tag: String): View {
        val factory = synchronized(f as F.f_2<String, ca.a_2>) {
            (f as F.f_2<String, ca.a_2>).get(tag)
                ?: throw NoSuchElementException("Factory is not registered")
        }
        return factory.a()
    }

    /**
     * Stores the callback in c and the bid in d. A null bid triggers the callback at once.
     * Otherwise it queues the two cache URLs, the bid's g value and the adm text, in that order,
     * then starts j().
     */
    fun e(bidObject: com.velvovik.adapters.exchange.rendering.bidding.data.bid.b_2, callback: R6.a_2) {
        this.c = callback
        d = bidObject.a()
        if (d == null) {
            (c as R6.a_2).a()
            return
        }
        val bidCacheUrl = a(d as com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2, "hb_cache_id")
        val uuidCacheUrl = a(d as com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2, "hb_uuid")
        val adm: com.facebook.BidRequester? = (d as com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2).b()
        val txt: String? = if (adm != null) adm.d as String? else null
        val urls = b as LinkedList<String?>
        urls.add(bidCacheUrl)
        urls.add(uuidCacheUrl)
        urls.add((d as com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2).g)
        urls.add(txt)
        // Removing the singleton null drops every null entry, so missing URLs never reach j().
        urls.removeAll(Collections.singleton(null as String?))
        j()
    }

    /**
     * Resolves all four providers on every call and returns a new object each time; d must be a
     * w_2 and the other slots Ca.a_2 providers.
     */
    override fun get(): r5.g_2 {
        val executor = (b as Ca.a_2<*>).get() as Executor
        val backends = (c as Ca.a_2<*>).get() as s5.d_2
        val scheduler = (d as w_2).get() as r5.c_2
        val store = (f as Ca.a_2<*>).get() as t5.c_2
        return r5.g_2(executor, backends, scheduler, store)
    }

    /**
     * Each emitted cue list replaces the cues shown before it.
     */
    override fun getCueReplacementBehavior() = androidx.media3.common.Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE

    /**
     * Reads sections, each a type byte followed by a 16-bit length. Types 20, 21 and 22 fill the
     * cue builder in d, and type 128 turns the builder's state into at most one bitmap cue. All
     * cues found go out in one output call.
     */
    override fun parse(bytes: ByteArray, offset: Int, length: Int, outputOptions: j, output: j2.f_2<f3.a_2>) {
        val data = b as n_2
        // Setting the limit to offset+length before the position bounds all reads to the given
        // slice.
        data.reset(bytes, offset + length)
        data.setPosition(offset)
        // 0x78 starts a zlib stream
        if (data.bytesLeft() > 0 && (data.data[data.position].toInt() and 0xff) == 120) {
            if (f == null) {
                f = Inflater()
            }
            val inflater = f as Inflater
            val uncompressedData = c as n_2
            // If inflation fails, data keeps the original bytes and they are parsed as they are.
            if (v.inflate(data, uncompressedData, inflater)) {
                data.reset(uncompressedData.data, uncompressedData.limit())
            }
        }
        val cueBuilder = d as f6.a_2
        // Clears builder state so a partial display set from the previous call cannot leak into
        // this one.
        cueBuilder.c = 0
        cueBuilder.d = 0
        cueBuilder.e = 0
        cueBuilder.f = 0
        cueBuilder.g = 0
        cueBuilder.h = 0
        val bitmapData = cueBuilder.i as n_2
        bitmapData.reset(0)
        cueBuilder.b = false
        val cues = ArrayList<i2.b_2>()
        // A section header needs 3 bytes; fewer remaining ends parsing.
        while (data.bytesLeft() >= 3) {
            val limit = data.limit()
            val sectionType = data.readUnsignedByte()
            val sectionLength = data.readUnsignedShort()
            val sectionEnd = data.position + sectionLength
            var cue: i2.b_2? = null
            // A section that runs past the limit moves the position to the limit, which ends the
            // loop without a cue.
            if (sectionEnd > limit) {
                data.setPosition(limit)
            } else {
                val palette = cueBuilder.a
                if (sectionType != 128) {
                    when (sectionType) {
                        // palette entries, converted from YCbCr to ARGB
                        20 -> run {
                            // Requires 2 leading bytes followed by 5-byte entries. For example, a
                            // length of 12 passes (12 % 5 = 2) and gives 12 / 5 = 2 entries.
                            if (sectionLength % 5 != 2) {
                                return@run
                            }
                            data.skipBytes(2)
                            Arrays.fill(palette, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val id = data.readUnsignedByte()
                                val y = data.readUnsignedByte()
                                val cr = data.readUnsignedByte()
                                val cb = data.readUnsignedByte()
                                val alpha = data.readUnsignedByte()
                                val yValue = y.toDouble()
                                val crValue = (cr - 128).toDouble()
                                val cbValue = (cb - 128).toDouble()
                                // Packs each entry as alpha<<24 | red<<16 | green<<8 | blue, each
                                // channel clamped to 0..255. For example, Y=128, Cr=128 and Cb=128
                                // give grey 128,128,128.
                                val redAndAlpha = v.constrainValue((1.402 * crValue + yValue).toInt(), 0, 255) shl 16 or (alpha shl 24)
                                palette[id] = v.constrainValue((yValue - 0.34414 * cbValue - crValue * 0.71414).toInt(), 0, 255) shl 8 or
                                    redAndAlpha or v.constrainValue((cbValue * 1.772 + yValue).toInt(), 0, 255)
                            }
                            cueBuilder.b = true
                        }
                        21 -> run {
                            if (sectionLength < 4) {
                                return@run
                            }
                            data.skipBytes(3)
                            // The flag byte's top bit marks a fragment that carries the total
                            // length and dimensions; other fragments append to the buffer already
                            // sized.
                            val isBaseSection = (0x80 and data.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            if (isBaseSection) {
                                // The first fragment needs 7 more bytes: a 3-byte length and two
                                // 2-byte dimensions, so payload starts after 4+7=11 bytes. The
                                // total includes the 4 dimension bytes, so 104 gives a 100-byte
                                // buffer.
                                if (remaining < 7) {
                                    return@run
                                }
                                var totalLength = data.readUnsignedInt24()
                                if (totalLength < 4) {
                                    return@run
                                }
                                cueBuilder.g = data.readUnsignedShort()
                                cueBuilder.h = data.readUnsignedShort()
                                totalLength -= 4
                                bitmapData.reset(totalLength)
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.position
                            val bitmapLimit = bitmapData.limit()
                            // Copies only what fits. With 50 bytes left in the section and 30
                            // bytes of space, 30 are copied, and setPosition(sectionEnd) skips the
                            // rest.
                            if (position < bitmapLimit && remaining > 0) {
                                val bytesToRead = Math.min(remaining, bitmapLimit - position)
                                data.readBytes(bitmapData.data, position, bytesToRead)
                                bitmapData.setPosition(position + bytesToRead)
                            }
                        }
                        22 -> run {
                            // Reads plane width and height into c and d, skips 11 bytes, then
                            // reads the x and y offsets into e and f.
                            if (sectionLength < 19) {
                                return@run
                            }
                            cueBuilder.c = data.readUnsignedShort()
                            cueBuilder.d = data.readUnsignedShort()
                            data.skipBytes(11)
                            cueBuilder.e = data.readUnsignedShort()
                            cueBuilder.f = data.readUnsignedShort()
                        }
                    }
                    cue = null
                } else {
                    // Builds a cue only when both plane sizes and both bitmap sizes are nonzero,
                    // every bitmap byte has arrived (position equals limit), and a palette was
                    // read.
                    if (cueBuilder.c != 0 && cueBuilder.d != 0 && cueBuilder.g != 0 && cueBuilder.h != 0 &&
                        bitmapData.limit() != 0 && bitmapData.position == bitmapData.limit() && cueBuilder.b
                    ) {
                        bitmapData.setPosition(0)
                        val numPixels = cueBuilder.g * cueBuilder.h
                        val cachedPalette = IntArray(numPixels)
                        var pixelIndex = 0
                        // run-length encoded palette indices
                        while (pixelIndex < numPixels) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            if (colorIndex != 0) {
                                cachedPalette[pixelIndex] = palette[colorIndex]
                                pixelIndex++
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                // A zero byte followed by another zero consumes two bytes and
                                // writes no pixels.
                                if (switchBits == 0) {
                                    continue
                                }
                                // Bit 0x40 selects a 14-bit run length and bit 0x80 selects an
                                // explicit color index; otherwise palette[0] is used. For example,
                                // bytes 0, 0x45, 0x10 give (5<<8)|0x10 = 1296 pixels of
                                // palette[0].
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    (switchBits and 0x3f) shl 8 or bitmapData.readUnsignedByte()
                                }
                                val colorIdx = if ((switchBits and 0x80) == 0) palette[0] else palette[bitmapData.readUnsignedByte()]
                                val endOfRun = runLength + pixelIndex
                                Arrays.fill(cachedPalette, pixelIndex, endOfRun, colorIdx)
                                pixelIndex = endOfRun
                            }
                        }
                        val bitmap = Bitmap.createBitmap(cachedPalette, cueBuilder.g, cueBuilder.h, Bitmap.Config.ARGB_8888)
                        val horizontal = cueBuilder.e.toFloat()
                        val planeWidth = cueBuilder.c.toFloat()
                        val vertical = cueBuilder.f.toFloat()
                        val planeHeight = cueBuilder.d.toFloat()
                        val width = cueBuilder.g / planeWidth
                        val height = cueBuilder.h / planeHeight
                        cue = Cue.Builder().setBitmap(bitmap).setLine(vertical / planeHeight, Cue.LINE_TYPE_FRACTION).setLineAnchor(Cue.ANCHOR_TYPE_START)
                            .setPosition(horizontal / planeWidth).setPositionAnchor(Cue.ANCHOR_TYPE_START).setSize(width).setBitmapHeight(height).build()
                    } else {
                        cue = null
                    }
                    // Every end section resets the builder whether or not it built a cue, so the
                    // next display set starts empty.
                    cueBuilder.c = 0
                    cueBuilder.d = 0
                    cueBuilder.e = 0
                    cueBuilder.f = 0
                    cueBuilder.g = 0
                    cueBuilder.h = 0
                    bitmapData.reset(0)
                    cueBuilder.b = false
                }
                // Jumping to the section end realigns the next header even when the section was
                // skipped or only partly read.
                data.setPosition(sectionEnd)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // Emits even when no cue was built, as an empty list with unset times.
        output.accept(f3.a_2(cues, C.TIME_UNSET, C.TIME_UNSET))
    }

    // loads the queued cache URLs one after another
    fun j() {
        // An empty queue fires the callback once and then clears c and d, so a later empty call
        // does nothing. Null or empty entries are skipped by recursion. When the bid already has
        // adm text, each URL is requested without a listener and the next follows at once.
        // Otherwise one request goes out with the loader in f, and this method does not recurse,
        // so the rest of the queue stays in place.
        val urls = b as LinkedList<String?>
        if (urls.isEmpty()) {
            if (c != null) {
                (c as R6.a_2).a()
                d = null
                c = null
            }
            return
        }
        val queueItem: String? = urls.poll()
        if (TextUtils.isEmpty(queueItem)) {
            j()
            return
        }
        val adm: String? = (d as com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2).b
        if (adm != null && !TextUtils.isEmpty(adm)) {
            a.a_2.J(queueItem, null)
            j()
        } else {
            v0_2.e(3, "d", "Bid.adm is null or empty. Getting the ad from prebid cache")
            a.a_2.J(queueItem, f as com.velvovik.adapters.exchange.rendering.bidding.loader.a_2)
        }
    }

    /**
     * Fills the reused vector in c with each component's value at timeUs, allocating it from
     * startValues on first call.
     */
    override fun k(
        timeUs: Long,
        startValues: r_2,
        endValues: r_2,
        amount: r_2
    ): r_2 {
        if (c == null) {
            c = startValues.c()
        }
        val tempValuesHolder = c as r_2
        val size = tempValuesHolder.b()
        for (i in 0 until size) {
            tempValuesHolder.e((b as s_2).get(i).c(timeUs, startValues.a(i), endValues.a(i), amount.a(i)), i)
        }
        return c as r_2
    }

    /**
     * Finds options whose b value, resolved with f, equals value. No match records an error, calls
     * errors.b() and sets empty text. Several matches record an error and use the first. The shown
     * text is the option's a value, or b when a is null.
     */
    override fun l(value: String?) {
        val resolver = f as na.h_2
        val selectedOptions = ((b as b6_2).x as Iterable<Z5_2>).asSequence()
            .filter { option -> option.b.a(resolver) == value }
        val iterator = selectedOptions.iterator()
        val errors = d as E9.d_2
        val text: CharSequence
        if (!iterator.hasNext()) {
            val error = Throwable("No option found with value = \"$value\"")
            errors.d.add(error)
            errors.b()
            text = ""
        } else {
            val selectedOption = iterator.next()
            if (iterator.hasNext()) {
                val error = Throwable("Multiple options found with value = \"$value\", selecting first one")
                errors.d.add(error)
                errors.b()
            }
            text = (selectedOption.a ?: selectedOption.b).a(resolver) as CharSequence
        }
        (c as A_2).setText(text)
    }

    /**
     * Returns the longest per-component duration, 0 when there are no components. For example, 300
     * and 500 give 500.
     */
    override fun m(
        startValues: r_2,
        endValues: r_2,
        startVelocity: r_2
    ): Long {
        var max = 0L
        for (i in 0 until startValues.b()) {
            max = Math.max(
                max,
                (b as s_2).get(i).f(startValues.a(i), endValues.a(i), startVelocity.a(i))
            )
        }
        return max
    }

    /**
     * Delegates to the bundled helper, passing this parser, the bytes and the length.
     */
    override fun parseToLegacySubtitle(bytes: ByteArray, offset: Int, length: Int): f3.e_2 {
        return com.mbridge.msdk.video.bt.component.BundledCalls.parseToLegacySubtitle(this, bytes, length)
    }

    /**
     * Registers a factory under the lock only if the placement is absent; a repeated registration
     * keeps the existing factory and ignores the new arguments.
     */
    override fun o(placement: String, view: ca.j, width: Int) {
        synchronized(f as F.f_2<String, ca.a_2>) {
            if (!(f as F.f_2<String, ca.a_2>).containsKey(placement)) {
                (f as F.f_2<String, ca.a_2>).put(
                    placement,
                    ca.a_2(
                        placement,
                        b as com.facebook.internal.ReplyCallback,
                        c as da.a_2,
                        view,
                        d as i_2,
                        width
                    )
                )
                return
            }
        }
    }

    /**
     * Sets the index on a registered factory under the map's lock and throws if the placement was
     * never registered.
     */
    override fun p(index: Int, placement: String) {
        synchronized(f as F.f_2<String, ca.a_2>) {
            val factory = (f as F.f_2<String, ca.a_2>).get(placement)
                ?: throw NoSuchElementException("Factory is not registered")
            factory.i = index
        }
    }

    /**
     * Fills the reused vector in d with each component's velocity at timeUs, allocating it from
     * startVelocity on first call.
     */
    override fun q(
        timeUs: Long,
        startValues: r_2,
        endValues: r_2,
        startVelocity: r_2
    ): r_2 {
        if (d == null) {
            d = startVelocity.c()
        }
        val velocityVector = d as r_2
        val size = velocityVector.b()
        for (i in 0 until size) {
            velocityVector.e(
                (b as s_2).get(i).e(
                    timeUs,
                    startValues.a(i),
                    endValues.a(i),
                    startVelocity.a(i)
                ), i
            )
        }
        return d as r_2
    }

    /**
     * Does a depth-first walk over the edges in c, adding each node to visited only after all its
     * dependencies. A→B→C yields [C, B, A]. Meeting a node still in visiting means a back edge, so
     * A→B→A throws.
     */
    fun r(node: Any?, visited: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (visited.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (c as K_2<Any?, ArrayList<Any?>>).get(node)
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                r(edges[i], visited, visiting)
            }
        }
        visiting.remove(node)
        visited.add(node)
    }

    /**
     * There is nothing to reset: parse clears the builder and rewinds its buffers on every call.
     */
    override fun reset() {}

    /**
     * Forwards the updater to the view held in c.
     */
    override fun s(valueUpdater: B9.j) {
        (c as A_2).setValueUpdater(valueUpdater)
    }

    /**
     * offer does not block; when the queue is full the message is dropped and only logged.
     */
    fun u(msg: Message) {
        val queue = d as LinkedBlockingDeque<Message>
        if (queue.offer(msg)) {
            Log.d(
                "SessionLifecycleClient",
                "Queued message " + msg.what + ". Queue size " + queue.size
            )
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message " + msg.what + ". Dropping.")
        }
    }

    /**
     * Draining empties the queue, so each queued message is handed over once, and the new message
     * goes last. The coroutine runs in the context held in b.
     */
    fun v(messageCode: Int) {
        val messages = ArrayList<Message>()
        (d as LinkedBlockingDeque<Message>).drainTo(messages)
        val message: Message = Message.obtain(null, messageCode, 0, 0)
        messages.add(message)
        CoroutineScope(b as kotlin.coroutines.CoroutineContext).launch(block = T_2(this, messages, null))
    }
}
