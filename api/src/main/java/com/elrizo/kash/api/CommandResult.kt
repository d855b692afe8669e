package com.elrizo.kash.api

/**
 * Represents data mutations back to the shell from an executed command,
 * so utilities themselves don't need to maintain state.
 */
class CommandResult(
    /** The program exit code (0 for success). */
    val exitCode: Int = 0,

    /** The new working directory for the shell (if it changed during this run). */
    val newCwd: String? = null
)
