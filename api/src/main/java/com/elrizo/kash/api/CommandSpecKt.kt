@file:JvmName("CommandSpecKt")

package com.elrizo.kash.api

/**
 * Wrap a [Command] in a [CommandSpec][com.elrizo.kash.api.CommandSpec] with
 * the given metadata defaults.
 */
fun Command.asSpec(
    kind: CommandKind = CommandKind.BUILTIN,
    tags: Set<CommandTag> = emptySet(),
    aliases: List<String> = emptyList(),
    defaultEnabled: Boolean = true,
): CommandSpec =
    SimpleCommandSpec(
        command = this@asSpec,
        kind = kind,
        tags = tags,
        aliases = aliases,
        defaultEnabled = defaultEnabled,
    )
