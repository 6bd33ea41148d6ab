// Stands for a value the tree's merged supplier hands back as it is (not identified).
package text

interface TextSource
