// Stands for a media library's track group wrapper whose group a merged dispatcher maps out (not identified).
package tracks

class TrackGroupWrapper(@JvmField val group: Any?)
