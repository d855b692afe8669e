// The example host, which stands in for the shell that loads tool modules: it builds one process
// over this machine's disk and runs a command of mktempCommands, e.g. `mktemp -d`.
package com.elrizo.kash.example

import com.elrizo.kash.api.CommandContext
import com.elrizo.kash.api.FdTableEntry
import com.elrizo.kash.api.io.SuspendSink
import com.elrizo.kash.api.io.asSuspend
import com.elrizo.kash.api.io.writeLine
import com.elrizo.kash.tools.posix.mktemp.mktempCommands
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
import kotlinx.io.asSink
import kotlinx.io.asSource

fun main(args: Array<String>) {
    val code = runBlocking { runTool(args.toList(), System.out.asSink().asSuspend(), System.err.asSink().asSuspend()) }
    exitProcess(code)
}

/**
 * Runs the command named by `args[0]` with the rest of [args], on a new process whose fds 0, 1
 * and 2 are the real stdin, [stdout] and [stderr]; returns its exit code, 127 for an unknown name.
 */
suspend fun runTool(args: List<String>, stdout: SuspendSink, stderr: SuspendSink): Int {
    val name = args.firstOrNull().orEmpty()
    val command = mktempCommands.firstOrNull { it.name == name || name in it.aliases }?.command
    if (command == null) {
        stderr.writeLine("kash: $name: command not found")
        return 127
    }
    val fds = mutableMapOf(
        0 to FdTableEntry(StreamDescription(source = System.`in`.asSource().asSuspend())),
        1 to FdTableEntry(StreamDescription(sink = stdout)),
        2 to FdTableEntry(StreamDescription(sink = stderr)),
    )
    val process = HostProcess(HostMachine(DiskFileSystem()), System.getProperty("user.dir"), System.getenv().toMutableMap(), fds)
    return command.run(args.drop(1), CommandContext(process))?.exitCode ?: 0
}
