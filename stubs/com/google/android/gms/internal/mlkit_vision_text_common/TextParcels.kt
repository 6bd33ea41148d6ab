// Stands for ML Kit text recognition's internal parcels and helpers (the recogniser is a stand-in here): a recognised line or element, its rotated box, Guava-like string and list helpers.
package com.google.android.gms.internal.mlkit_vision_text_common

/** A rotated box: left (zza), top (zzb), width (zzc), height (zzd), angle in degrees (zze). */
class zzf(@JvmField val zza: Int, @JvmField val zzb: Int, @JvmField val zzc: Int, @JvmField val zzd: Int, @JvmField val zze: Float)

/** A recognised line or element: its parts (zza), box (zzb), text (zze), language (zzg). */
class zzl(@JvmField val zza: Array<zzl>, @JvmField val zzb: zzf, @JvmField val zze: String?, @JvmField val zzg: String?)

/** A function of one value (Guava's Function). */
interface zzu {
    fun zza(p0: Any?): Any
}

/** Strings.isNullOrEmpty. */
object zzy {
    @JvmStatic fun zzb(s: String?): Boolean = s.isNullOrEmpty()
}

/** Lists.transform. */
object zzbu {
    @JvmStatic fun zza(list: List<*>, function: zzu): List<Any> = list.map { function.zza(it) }
}
