// Stand-in for the mediation SDK's integration page (the SDK's maker is not served): an activity.
package com.velvovik.internal.integration

import android.app.Activity

class IntegrationPageActivity : Activity()
