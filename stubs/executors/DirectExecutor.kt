// The tree's name for FirebaseExecutors.directExecutor() (served, firebase-common), whose class is not public.
package executors

import com.google.firebase.concurrent.FirebaseExecutors
import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = FirebaseExecutors.directExecutor().execute(command)
}
