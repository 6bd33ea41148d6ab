// Stands for a library's content item that a merged dispatcher passes through (not identified).
package content

class ContentItem
