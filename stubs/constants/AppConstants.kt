// Stands for a constant the tree's merged helper reads before sizing text (not identified; read only for its class).
package constants

object AppConstants {
    @JvmField val DEFAULT_VALUE = 10
}
