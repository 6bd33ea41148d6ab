// Made-up name in the tree for androidx.core's AutofillIdCompat.
package app.autofill

typealias AutofillWrapper = androidx.core.view.autofill.AutofillIdCompat
