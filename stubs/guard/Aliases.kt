// Made-up name in the tree for the Facebook SDK's crash shield (the stand-in's).
package guard

typealias ExceptionGuard = com.facebook.internal.instrument.crashshield.CrashShieldHandler
