// Stand-in for DivKit's parsing histogram reporter (DivKit is not served); the tree only hands it on.
package histogram

class ParsingHistogramReporter
