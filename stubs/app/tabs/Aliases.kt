// Made-up name in the tree for DivKit's tabs layout (the stand-in's).
package app.tabs

typealias TabsHost = app.divtabs.TabsHost
