// Stands for Firebase's custom thread factory (package-private in the served library): the priority and policy its threads run with.
package concurrent

import android.os.StrictMode

class PriorityThreadFactory(val threadPriority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
