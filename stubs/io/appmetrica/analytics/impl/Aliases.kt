// Obfuscated names in the tree for AppMetrica classes (the stand-in's, see README), and for a merged class of Remote Config steps.
package io.appmetrica.analytics.impl

typealias E0_2 = io.appmetrica.analytics.plugins.AppMetricaPlugins
typealias e2_2 = StandbyBucketReader
typealias C2_2 = StandbyBucketReader
typealias N5_2 = DeferredStart
typealias Hn<T> = continuations.IndexedContinuation<T>
