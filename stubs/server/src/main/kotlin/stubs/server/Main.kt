// Stand-in for the app's backend, which can't be had here: runs the server as its own process.
package stubs.server

object Main {
    /** `Main [port] [startingBalance]`: serves on 127.0.0.1 until the process is stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.getOrNull(0)?.toInt() ?: 8080
        val stub = BackendStub(Config(startingBalance = args.getOrNull(1)?.toDouble() ?: 0.0))
        val base = stub.start(port)
        Runtime.getRuntime().addShutdownHook(Thread { stub.stop() })
        println("backend stand-in listening on $base")
        Thread.currentThread().join()
    }
}
