// Stands for the mediation SDK's URL click handler (its maker's package is not served): whether it is busy handling a click.
package clickhandling

class UrlClickHandler {
    @JvmField var internalRun = false
}
