package flow

import android.content.Context

/** One request of the consent flow: where to show it and who hears the result. */
class ConsentFlowOptions(val context: Context?, val listener: Any?)
