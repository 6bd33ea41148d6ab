// Stands for the limiter a library's store is made with (not identified; the tree's merged dispatchers pass it on).
package limits

class MaxLinesLimiter
