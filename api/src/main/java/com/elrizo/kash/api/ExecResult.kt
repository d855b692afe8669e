package com.elrizo.kash.api

import com.elrizo.kash.fs.FileAccess

/**
 * Output is held as whole strings, unlike CommandContext's streaming sinks.
 */
data class ExecResult(
    val stdout: String,
    val stderr: String,
    val exitCode: Int,
    /** FS accesses the utility reported during this invocation. Empty by default. */
    val touched: List<FileAccess> = emptyList(),
)
