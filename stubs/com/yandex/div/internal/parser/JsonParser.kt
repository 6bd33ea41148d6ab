// Stand-in for DivKit's JSON readers (DivKit is not served): optional and required values, objects
// and lists of a JSONObject, through a converter, a type check and a validator. Values are plain
// (DivKit's expressions are not evaluated here).
package com.yandex.div.internal.parser

import android.graphics.Color
import android.net.Uri
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import com.yandex.div.json.ParsingException
import org.json.JSONArray
import org.json.JSONObject

/** Builds a model from its JSON object. */
typealias Creator<T> = (ParsingEnvironment, JSONObject) -> T

/** The type a converted value must have. */
class TypeHelper<T>(private val check: (Any) -> Boolean) {
    fun isTypeValid(value: Any): Boolean = check(value)
}

val TYPE_HELPER_BOOLEAN = TypeHelper<Boolean> { it is Boolean }
val TYPE_HELPER_INT = TypeHelper<Long> { it is Long }
val TYPE_HELPER_STRING = TypeHelper<String> { it is String }
val TYPE_HELPER_DOUBLE = TypeHelper<Double> { it is Double }
val TYPE_HELPER_URI = TypeHelper<Uri> { it is Uri }
val TYPE_HELPER_COLOR = TypeHelper<Int> { it is Int }

val ANY_TO_BOOLEAN: (Any) -> Boolean? = { value ->
    when (value) {
        is Boolean -> value
        is Number -> when (value.toInt()) { 0 -> false; 1 -> true; else -> null }
        else -> null
    }
}
val NUMBER_TO_DOUBLE: (Number) -> Double = { it.toDouble() }
val NUMBER_TO_INT: (Number) -> Long = { it.toLong() }
/** "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB". */
val STRING_TO_COLOR_INT: (Any) -> Int? = { value ->
    (value as? String)?.takeIf { it.startsWith("#") }?.let { text ->
        val digits = text.substring(1)
        val full = if (digits.length <= 4) digits.map { "$it$it" }.joinToString("") else digits
        when (full.length) {
            6 -> Color.parseColor("#$full")
            8 -> full.toLong(16).toInt()
            else -> null
        }
    }
}
val STRING_TO_URI: (String) -> Uri = { Uri.parse(it) }

object JsonParser {
    @JvmField val ALWAYS_VALID: (Any?) -> Boolean = { true }
    @JvmField val ALWAYS_VALID_STRING: (String) -> Boolean = { it.isNotEmpty() }
    @JvmField val AS_IS: (Any) -> Any = { it }

    private fun raw(json: JSONObject, key: String): Any? = json.opt(key)?.takeUnless { it == JSONObject.NULL }

    /** The converted value, or a ParsingException saying why there is none. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> convert(key: String, value: Any, converter: Function1<*, Any?>, validator: (T) -> Boolean, type: TypeHelper<T>): T {
        val converted = try {
            (converter as (Any) -> Any?)(value)
        } catch (e: ClassCastException) {
            null
        } ?: throw ParsingException("Value '$value' for key '$key' could not be converted")
        if (!type.isTypeValid(converted)) throw ParsingException("Value '$value' for key '$key' has the wrong type")
        if (!validator(converted as T)) throw ParsingException("Value '$value' for key '$key' is not valid")
        return converted
    }

    /** An optional value: null when absent; an invalid one is logged and taken as absent. */
    fun <T> readOptionalExpression(json: JSONObject, key: String, converter: Function1<*, Any?>, validator: (T) -> Boolean,
        logger: ParsingErrorLogger, default: T?, type: TypeHelper<T>): T? {
        val value = raw(json, key) ?: return null
        return try {
            convert(key, value, converter, validator, type)
        } catch (e: ParsingException) {
            logger.logError(e)
            null
        }
    }

    /** A required value: absent or invalid throws. */
    fun <T> readExpression(json: JSONObject, key: String, converter: Function1<*, Any?>, validator: (T) -> Boolean,
        logger: ParsingErrorLogger, type: TypeHelper<T>): T {
        val value = raw(json, key) ?: throw ParsingException("Value for key '$key' is missing")
        return convert(key, value, converter, validator, type)
    }

    /** An optional plain value with no type check. */
    fun readOptional(json: JSONObject, key: String, converter: Function1<*, Any?>, validator: (Any?) -> Boolean, logger: ParsingErrorLogger): Any? {
        val value = raw(json, key) ?: return null
        return try {
            convert(key, value, converter, validator, TypeHelper<Any?> { true })
        } catch (e: ParsingException) {
            logger.logError(e)
            null
        }
    }

    /** An optional object built by creator; one that fails is logged and taken as absent. */
    fun <T> readOptional(json: JSONObject, key: String, creator: Creator<T>, logger: ParsingErrorLogger, env: ParsingEnvironment): T? {
        val value = json.optJSONObject(key) ?: return null
        return try {
            creator(env, value)
        } catch (e: ParsingException) {
            logger.logError(e)
            null
        }
    }

    private fun <T> items(array: JSONArray, creator: Creator<T>, logger: ParsingErrorLogger, env: ParsingEnvironment): List<T> =
        (0 until array.length()).mapNotNull { index ->
            array.optJSONObject(index)?.let { item ->
                try {
                    creator(env, item)
                } catch (e: ParsingException) {
                    logger.logError(e)
                    null
                }
            }
        }

    /** An optional list of objects; items that fail are logged and left out. */
    fun <T> readOptionalList(json: JSONObject, key: String, creator: Creator<T>, logger: ParsingErrorLogger, env: ParsingEnvironment): List<T>? =
        json.optJSONArray(key)?.let { items(it, creator, logger, env) }

    /** A required list of objects that validator accepts. */
    fun <T> readList(json: JSONObject, key: String, creator: Creator<T>, validator: (List<T>) -> Boolean, logger: ParsingErrorLogger,
        env: ParsingEnvironment): List<T> {
        val array = json.optJSONArray(key) ?: throw ParsingException("Value for key '$key' is missing")
        return items(array, creator, logger, env).takeIf(validator) ?: throw ParsingException("Value for key '$key' is not valid")
    }

    /** An optional list of strings that validator accepts; an invalid one is logged and taken as absent. */
    fun readOptionalList(json: JSONObject, key: String, validator: (List<String>) -> Boolean, logger: ParsingErrorLogger): List<String>? {
        val array = json.optJSONArray(key) ?: return null
        val list = (0 until array.length()).mapNotNull { array.opt(it) as? String }
        if (validator(list)) return list
        logger.logError(ParsingException("Value for key '$key' is not valid"))
        return null
    }

    // The tree's obfuscated names of the members above.
    @JvmField val a = ALWAYS_VALID
    @JvmField val b = ALWAYS_VALID_STRING
    @JvmField val c = AS_IS
    fun <T> j(json: JSONObject, key: String, converter: Function1<*, Any?>, validator: (T) -> Boolean, logger: ParsingErrorLogger, default: T?,
        type: TypeHelper<T>) = readOptionalExpression(json, key, converter, validator, logger, default, type)
    fun <T> d(json: JSONObject, key: String, converter: Function1<*, Any?>, validator: (T) -> Boolean, logger: ParsingErrorLogger,
        type: TypeHelper<T>) = readExpression(json, key, converter, validator, logger, type)
    fun h(json: JSONObject, key: String, converter: Function1<*, Any?>, validator: (Any?) -> Boolean, logger: ParsingErrorLogger) =
        readOptional(json, key, converter, validator, logger)
    fun <T> i(json: JSONObject, key: String, creator: Creator<T>, logger: ParsingErrorLogger, env: ParsingEnvironment) =
        readOptional(json, key, creator, logger, env)
    fun <T> k(json: JSONObject, key: String, creator: Creator<T>, logger: ParsingErrorLogger, env: ParsingEnvironment) =
        readOptionalList(json, key, creator, logger, env)
    fun <T> g(json: JSONObject, key: String, creator: Creator<T>, validator: (List<T>) -> Boolean, logger: ParsingErrorLogger,
        env: ParsingEnvironment) = readList(json, key, creator, validator, logger, env)
    fun l(json: JSONObject, key: String, validator: (List<String>) -> Boolean, logger: ParsingErrorLogger) =
        readOptionalList(json, key, validator, logger)
}
