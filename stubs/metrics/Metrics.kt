// Stands for the metric reporter and network stats a merged factory of the tree builds an uploader from (not identified).
package metrics

interface MetricReporter

interface NetworkStats
