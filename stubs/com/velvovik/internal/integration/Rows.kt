// Stands for the mediation SDK's integration page rows (its maker's package is not served): a status (value, description, code),
// a permission row (its label and status) and an adapter row (version, SDK and mediation status).
package com.velvovik.internal.integration

import android.content.Context
import android.widget.TextView

class IntegrationStatus(val value: String?, val description: String?, @JvmField val code: Byte, val title: String?, val kind: Int)

class PermissionRow(context: Context) {
    @JvmField val label = TextView(context)
    private var status: IntegrationStatus? = null

    fun setStatus(status: IntegrationStatus) {
        this.status = status
    }
}

class AdapterRow(val name: String, status: IntegrationStatus?, val kind: Int) {
    @JvmField var versionStatus: IntegrationStatus = status ?: IntegrationStatus(null, null, 0, null, kind)
    @JvmField var sdkStatus: IntegrationStatus = versionStatus
    @JvmField var mediationStatus: IntegrationStatus? = null
}
