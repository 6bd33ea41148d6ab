package com.velvovik.mediation

/** The obfuscated name the network adapters' helpers give the agent. */
typealias f_2 = MediationAgent
