// Stands for a media library's data source factory (not identified): sources by type and request.
package datasource

import data.DataSourceHandle

enum class DataSourceType { DEFAULT }

class DataSourceRequest(val uri: String)

class DefaultDataSource(override val type: DataSourceType, override val request: DataSourceRequest?) : DataSourceHandle

interface DataSourceProvider {
    fun createDefaultDataSource(): DataSourceHandle
    fun createDataSource(type: DataSourceType, request: DataSourceRequest?): DataSourceHandle
}
