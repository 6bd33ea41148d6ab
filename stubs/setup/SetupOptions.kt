// Stands for the options a library's helper is built with (not identified from the tree).
package setup

class SetupOptions
