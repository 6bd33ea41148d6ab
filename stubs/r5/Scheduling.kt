// Stands for Firebase datatransport's work scheduler (c_2) and the scheduling step its generated factory makes (g_2, from an
// executor, the backends, the scheduler and the event store) (transport-runtime is not in the build); they only compile.
package r5

import java.util.concurrent.Executor

interface c_2

class g_2(val executor: Executor, val backends: s5.d_2, val scheduler: c_2, val store: t5.c_2)
