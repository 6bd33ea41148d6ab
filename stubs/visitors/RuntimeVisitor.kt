// Stands for DivKit's runtime visitor (DivKit is not served).
package visitors

interface RuntimeVisitor
