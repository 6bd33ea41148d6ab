// Stands for an entry the tree's merged lambda adds to a state list (not identified).
package entries

interface ListEntry
