// Stand-in for the app's backend, which can't be had here: runs the server as its own process.
package stubs.server

object Main {
    /** `Main [port]`: serves on 127.0.0.1 until the process is stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toInt() ?: 8080
        val stub = BackendStub()
        val base = stub.start(port)
        Runtime.getRuntime().addShutdownHook(Thread { stub.stop() })
        println("backend stand-in listening on $base")
        Thread.currentThread().join()
    }
}
