// Made-up name in the tree for Custom Tabs' engagement signals callback (real, served).
package engagement

typealias EngagementCallback = androidx.browser.customtabs.EngagementSignalsCallback
