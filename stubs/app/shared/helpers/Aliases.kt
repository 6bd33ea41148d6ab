// Made-up name in the tree for the Facebook SDK's crash shield (the stand-in's).
package app.shared.helpers

typealias CrashShield = com.facebook.internal.instrument.crashshield.CrashShieldHandler
