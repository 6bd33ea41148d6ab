// Obfuscated name of the mediation SDK's listener chain node.
package Q6

typealias RequestParams = model.RequestParams
