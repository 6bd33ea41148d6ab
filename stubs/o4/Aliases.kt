// Obfuscated name of the mediation SDK's ad type.
package o4

typealias AdType = ads.AdType
