// Made-up name in the tree for Kotlin's Unit.
package basics

typealias UnitValue = Unit
