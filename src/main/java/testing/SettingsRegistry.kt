package testing

/** The SDK's settings under the name the initialisation step reads them by. */
typealias SettingsRegistry = p4.Settings
