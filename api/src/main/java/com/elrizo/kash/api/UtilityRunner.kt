package com.elrizo.kash.api

/** Runs another utility on behalf of a command (see [CommandContext.getUtilityRunner]). */
fun interface UtilityRunner {
    /** Runs [argv] (the utility's name first) and returns what it printed and its exit code. */
    suspend fun run(argv: List<String>): ExecResult
}
