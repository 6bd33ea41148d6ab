// The name the integration page gives the mediation SDK's placeholder network adapter.
package com.velvovik.internal.impl

typealias b_2 = InvalidMediationAdapter
