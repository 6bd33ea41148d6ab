// Stands for the completer of a future that a scheduled callable completes (private in the served Firebase library).
package completion

class Completer(val future: Any?)
