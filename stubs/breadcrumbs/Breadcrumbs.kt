// Stands for the breadcrumbs a merged factory of the tree builds an uploader from (not identified).
package breadcrumbs

interface Breadcrumbs
