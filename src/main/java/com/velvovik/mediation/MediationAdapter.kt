package com.velvovik.mediation

/** The network adapter under the name the initialisation step uses. */
typealias MediationAdapter = MediationNetwork
