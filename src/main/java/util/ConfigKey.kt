package util

import com.velvovik.internal.impl.ManagerSession
import com.velvovik.internal.services.ServiceLocator

/** The key a manager's configuration is kept under; test mode keeps its own. */
fun getConfigKey(manager: ManagerSession): String =
    "config_" + manager.managerId + if (ServiceLocator.isTestMode()) "_test" else ""
