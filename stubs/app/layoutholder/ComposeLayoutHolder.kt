// Stands for Compose foundation's text field layout holder (Compose is a stand-in here): its last text layout.
package app.layoutholder

class ComposeLayoutHolder(val layoutResult: Any?)
