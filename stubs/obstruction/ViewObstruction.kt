// Stands for the exchange renderer's friendly obstruction (the mediation SDK's maker is not served): a view, its purpose and reason.
package obstruction

class ViewObstruction(val view: android.view.View?, val purpose: Int, val reason: String?)
