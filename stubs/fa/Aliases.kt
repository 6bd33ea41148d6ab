// Obfuscated names in the tree for DivKit's page-indicator item sizes (the stand-in's, see README).
package fa

typealias e_2 = com.yandex.div.internal.widget.indicator.RoundedRect
typealias d_2 = com.yandex.div.internal.widget.indicator.Circle
