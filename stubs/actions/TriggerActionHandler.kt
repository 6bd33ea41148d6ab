// Stands for DivKit's handler of a trigger's actions (DivKit is not served).
package actions

interface TriggerActionHandler
