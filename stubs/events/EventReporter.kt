// Stands for the event reporter a merged factory of the tree builds an uploader from (not identified).
package events

interface EventReporter
