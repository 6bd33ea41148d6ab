// Stands for what holds the entries the tree's merged lambda adds to a state list (not identified).
package navigators

interface EntryHost
