package com.velvovik.mediation

/** The obfuscated name the network adapters' helpers give the agent. */
typealias f_2 = MediationAgent

/** The name the integration page gives the network adapter. */
typealias d_2 = MediationNetwork
