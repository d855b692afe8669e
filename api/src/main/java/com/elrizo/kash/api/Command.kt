package com.elrizo.kash.api

/**
 * Pure command-execution contract — what a command *is*, with no registry/dispatch
 * metadata. Dispatch and routing metadata (kind, tags, aliases, defaultEnabled)
 * live on [CommandSpec].
 *
 * [ctx] gives access to the process, file system, environment, and IO streams.
 */
interface Command {
    /**
     * Name the command answers to. Dispatch metadata lives on CommandSpec, so this is all a bare
     * Command carries.
     */
    val name: String

    /**
     * Runs the command. The returned [CommandResult] carries the exit code and
     * any state change (e.g. cwd) back to the caller.
     */
    suspend fun run(args: List<String>, ctx: CommandContext): CommandResult?
}

/**
 * Create a Command from a lambda block.
 * This is much more convenient than implementing an anonymous object for most builtins.
 */
fun defineCommand(
    name: String,
    block: suspend (List<String>, CommandContext) -> CommandResult?,
): Command =
    object : Command {
        // The name is captured once at creation; the block never sees or changes it.
        override val name: String = name

        override suspend fun run(
            args: List<String>,
            ctx: CommandContext,
        ): CommandResult? = block(args, ctx)
    }
