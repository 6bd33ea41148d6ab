/*
 * Static helpers that each fold a short, fixed series of calls into one call: turning a subtitle
 * parser's output into one subtitle object, putting two entries in a map, indexing a list from its
 * end, joining values into strings or builders, setting style or underline spans, and passing a
 * built message with a tag to o0_2. The methods share no state. Every mutable object they touch,
 * whether builder, map or spannable, belongs to the caller and is changed in place, so a caller
 * that reuses a builder sees earlier text in later results.
 */
package com.mbridge.msdk.video.bt.component

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.media3.extractor.text.CuesWithTiming
import checks.ArgumentChecks
import com.google.common.collect.ImmutableList
import com.mbridge.msdk.foundation.tools.o0_2
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.CuesWithTimingSubtitle
import runtime.RuntimeSupport

abstract class BundledCalls {

    companion object {
        @JvmStatic
        fun parseToLegacySubtitle(
            parser: SubtitleParser,
            bytes: ByteArray,
            length: Int
        ): CuesWithTimingSubtitle {
            // Holds the cues in the order the parser hands them over, so the subtitle keeps the
            // parser's ordering.
            val builder = ImmutableList.builder<CuesWithTiming>()
            // Parses bytes from index 0 up to length with allCues, so no cue is dropped by start
            // time. Each cue reaches the consumer before build is called on the next line.
            parser.parse(
                bytes,
                0,
                length,
                SubtitleParser.OutputOptions.allCues(),
                { builder.add(it) }
            )
            return CuesWithTimingSubtitle(builder.build())
        }

        @JvmStatic
        fun b(
            value: Int,
            map: HashMap<String, Int>,
            firstKey: String,
            result: Int,
            secondKey: String
        ): Int? {
            // Both keys get the same value, so equal keys leave a single entry. The return value
            // is result unchanged and does not depend on the map.
            map[firstKey] = value
            map[secondKey] = value
            return result
        }

        @JvmStatic
        fun c(
            offset: Int,
            list: List<Any?>
        ): Any? {
            // The offset counts from the end: 1 gives the last element and size gives the first.
            // For example, with 3 elements an offset of 1 reads index 2. An offset of 0, a
            // negative offset or one above size throws IndexOutOfBoundsException.
            return list[list.size - offset]
        }

        @JvmStatic
        fun d(
            number: Int,
            suffix: String?
        ): String {
            // The template renders a null suffix as the text null, so d(5, null) gives "5null".
            return "$number$suffix"
        }

        @JvmStatic
        fun e(
            suffix: String,
            number: Number
        ): String {
            // Uses the runtime class of the boxed number, so e("!", 3) gives "java.lang.Integer!".
            return number.javaClass.name + suffix
        }

        @JvmStatic
        fun f(
            builder: StringBuilder,
            value: Int,
            suffix: Char
        ): String {
            // f, appendAndBuild and i append to the caller's builder and return its whole contents,
            // including any text already in it. A null argument is appended as "null".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendAndBuild(
            builder: StringBuilder,
            text: String?,
            suffix: Char
        ): String {
            builder.append(text)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendAndBuild(
            builder: StringBuilder,
            first: String?,
            second: String?
        ): String {
            // This overload is chosen when the second argument is a String; a Char suffix selects
            // the one above.
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun i(
            builder: StringBuilder,
            list: List<Any?>?,
            suffix: Char
        ): String {
            // The list is appended through its toString, so a list of 1 and 2 with suffix ';' adds
            // "[1, 2];".
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun j(
            text: String?
        ): StringBuilder {
            // A null text gives a builder that already holds "null", not an empty one.
            return StringBuilder().append(text)
        }

        // Fails with the given message when the value is null, otherwise starts an empty builder.
        @JvmStatic
        fun k(
            value: String?,
            message: String
        ): StringBuilder {
            Intrinsics.checkNotNullExpressionValue(value, message)
            return StringBuilder()
        }

        @JvmStatic
        fun l(
            first: String,
            second: String?,
            third: String?
        ): StringBuilder {
            // first is the starting content, so l("a", "b", null) holds "abnull".
            return StringBuilder(first)
                .append(second)
                .append(third)
        }

        @JvmStatic
        fun m(
            first: String,
            second: String?,
            third: String?,
            fourth: String?,
            fifth: String?
        ): StringBuilder {
            return StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth)
        }

        @JvmStatic
        fun n(
            key: String,
            value: String
        ): Map<String, String> {
            // mapOf with a single pair returns a read-only map, so callers cannot add entries to
            // it.
            return mapOf(Pair(key, value))
        }

        @JvmStatic
        fun o(
            first: Int,
            second: Int,
            third: Int,
            fourth: Int,
            fifth: Int
        ) {
            // Each value is checked in order from first to fifth. If one check throws, the later
            // values are not checked.
            ArgumentChecks.check(first)
            ArgumentChecks.check(second)
            ArgumentChecks.check(third)
            ArgumentChecks.check(fourth)
            ArgumentChecks.check(fifth)
        }

        @JvmStatic
        fun p(
            style: Int,
            builder: SpannableStringBuilder,
            start: Int,
            end: Int,
            flags: Int
        ) {
            // The range from start to end must fall within the builder's length, or setSpan throws
            // IndexOutOfBoundsException. The style value goes straight into StyleSpan.
            builder.setSpan(
                StyleSpan(style),
                start,
                end,
                flags
            )
        }

        @JvmStatic
        fun q(
            firstValue: Int,
            map: HashMap<String, Int>,
            firstKey: String,
            secondValue: Int,
            secondKey: String
        ) {
            // The later put wins, so equal keys leave secondValue in the map.
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun r(
            builder: SpannableStringBuilder,
            start: Int,
            end: Int,
            flags: Int
        ) {
            builder.setSpan(
                UnderlineSpan(),
                start,
                end,
                flags
            )
        }

        @JvmStatic
        fun s(
            prefix: String,
            tag: String?,
            error: Throwable?
        ) {
            // The message is prefix followed by the throwable's toString, which is its class name
            // and message. A null error gives prefix followed by "null".
            o0_2.b(
                tag,
                StringBuilder(prefix)
                    .append(error)
                    .toString()
            )
        }

        @JvmStatic
        fun t(
            builder: StringBuilder,
            value: Int,
            first: String?,
            second: String?,
            third: String?
        ) {
            // Appends in place and returns nothing, so the caller reads the result from its own
            // builder.
            builder.append(value)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun u(
            error: Throwable,
            builder: StringBuilder,
            tag: String?
        ) {
            // Only the message is appended, not the class name as in s. A throwable without a
            // message adds "null".
            builder.append(error.message)
            o0_2.a(tag, builder.toString())
        }

        @JvmStatic
        fun v(
            map: HashMap<String, Int?>,
            firstKey: String,
            firstValue: Int?,
            secondValue: Int,
            secondKey: String
        ) {
            // A null firstValue is stored as a null mapping; the key stays in the map.
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun w(
            firstValue: Int,
            map: HashMap<String, Int>,
            firstKey: String,
            secondValue: Int,
            secondKey: String
        ) {
            // Same two puts as q: with equal keys, secondValue is what remains.
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        // Reports the assembled message as a runtime error; never returns normally.
        @JvmStatic
        fun x(
            builder: StringBuilder,
            value: Int,
            first: String?,
            second: String?,
            third: String?
        ) {
            // The message is built in the caller's builder, so any text already in it comes first
            // in the reported message.
            builder.append(value)
            builder.append(first)
            builder.append(second)
            builder.append(third)
            RuntimeSupport.raiseError(
                builder.toString()
            )
            throw NullPointerException()
        }

    }
}
