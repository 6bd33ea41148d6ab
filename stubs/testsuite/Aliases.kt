// Made-up name of the mediation manager the app holds (what the SDK's test suite opens).
package testsuite

typealias TestSuitManager = ads.TestSuitManager
