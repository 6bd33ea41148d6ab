package com.velvovik.sdk.base

/** The same queues under the name the adapters use. */
typealias TaskScheduler = Scheduler
