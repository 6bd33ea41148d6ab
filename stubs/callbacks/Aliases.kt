// Made-up names in the tree for androidx.activity's OnBackPressedCallback (real, served), and for the app's merged
// app.ui.dispatch.SwitchLambda (its kind 27 is the dialog host's entry effect).
package callbacks

typealias BackCallback = androidx.activity.OnBackPressedCallback
typealias ResultCallback = androidx.activity.OnBackPressedCallback
typealias SwitchLambda = app.ui.dispatch.SwitchLambda
