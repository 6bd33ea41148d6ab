// Stands for Firebase datatransport's queue of a transport (transport-runtime is not in the build): the transport whose context it uploads.
package reports

import transport.TransportContext

class ReportQueue(val transport: Transport) {
    class Transport(val context: TransportContext)
}
