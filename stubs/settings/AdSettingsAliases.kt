// Made-up name in the tree for the mediation SDK's settings (p4.Settings).
package settings

typealias AdSettings = p4.Settings
