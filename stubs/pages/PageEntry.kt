// Stands for DivKit's pager page (DivKit is not served): what it binds.
package pages

class PageEntry(val payload: Any?)
