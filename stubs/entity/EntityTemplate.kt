// Stands for DivKit's JSON template (DivKit is not served).
package entity

interface EntityTemplate
