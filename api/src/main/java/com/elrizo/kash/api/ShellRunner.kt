package com.elrizo.kash.api

/** Runs shell text on behalf of a command (see [CommandContext.getShellRunner]). */
fun interface ShellRunner {
    /** Runs [script] and returns its exit code. */
    suspend fun run(script: String): Int
}
