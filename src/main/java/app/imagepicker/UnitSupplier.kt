package app.imagepicker

/**
 * Shared no-op callback, usable wherever a () -> Unit is required but nothing should happen.
 */
object UnitSupplier : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
