// Made-up name in the tree for the mediation SDK's activity tracker (ActivityTracker).
package com.velvovik.internal.services

typealias ActivityLifecycleTracker = ActivityTracker
