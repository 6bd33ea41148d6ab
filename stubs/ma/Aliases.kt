// Obfuscated names in the tree for DivKit's parsing environment and exception (the stand-in's, see
// README).
package ma

typealias c_2 = com.yandex.div.json.ParsingEnvironment
typealias e_2 = com.yandex.div.json.ParsingException
