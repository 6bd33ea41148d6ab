// Stands for a message handler whose step a merged runnable of the tree calls (its library is not identified); it only compiles.
package messaging

class MessageHandler {
    companion object {
        @JvmStatic fun handle(handler: MessageHandler, message: String) {}
    }
}
