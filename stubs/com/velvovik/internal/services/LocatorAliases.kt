// Made-up name in the tree for the mediation SDK's service locator (ServiceLocator).
package com.velvovik.internal.services

typealias m_2 = ServiceLocator
