// Made-up names in the tree for the mediation SDK's consent flow (ConsentFlowManager) and its task helper.
package consent

typealias ConsentController = ConsentFlowManager
typealias ConsentUpdates = util.TaskUtils
