// Stands for a library's pointer sample that DispatchingFunction's case 4 hands to its handler (not identified).
package events

class PointerSample
