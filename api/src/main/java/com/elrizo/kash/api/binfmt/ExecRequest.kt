package com.elrizo.kash.api.binfmt

import com.elrizo.kash.api.CommandContext

/** A request to run the file at [path] with [argv], in [ctx]. */
data class ExecRequest(
    val path: String,
    val argv: List<String>,
    val ctx: CommandContext,
)
