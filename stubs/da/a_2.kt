// Stands for DivKit's view pool session profiler (DivKit is not served); it only compiles.
package da

class a_2
