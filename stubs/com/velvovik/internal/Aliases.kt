// The name the integration page gives the mediation SDK's remote configuration.
package com.velvovik.internal

typealias a_2 = RemoteData
