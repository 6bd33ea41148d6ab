// Stand-in for an SDK's delivered payload (made-up name in the tree, library unknown); the tree only
// hands it on.
package payload

class Payload
