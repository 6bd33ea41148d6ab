package buffers

/** The latest entries of a test-mode session, at most capacity of them. */
class CapacityBuffer(val capacity: Int)
