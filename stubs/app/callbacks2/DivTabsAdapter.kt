// Stands for DivKit's tabs adapter (DivKit is not served), the event type of the tree's OnAdEventListener.
package app.callbacks2

class DivTabsAdapter
