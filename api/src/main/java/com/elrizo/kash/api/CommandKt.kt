@file:JvmName("CommandKt")

package com.elrizo.kash.api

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
