// Stands for a media data source of a library the tree's merged helper makes (not identified): what it reads from.
package data

interface DataSourceHandle {
    val type: datasource.DataSourceType
    val request: datasource.DataSourceRequest?
}
