// Stands for WorkManager's constraint trackers (WorkManager is not in the build): battery charging (a_2), battery not low (b_2),
// network state (f_2) and storage not low (g_2), each made with a context and a task executor; they only compile.
package V3

import android.content.Context

class a_2(val context: Context, val executor: a4.a_2)

class b_2(val context: Context, val executor: a4.a_2)

class f_2(val context: Context, val executor: a4.a_2)

class g_2(val context: Context, val executor: a4.a_2)
