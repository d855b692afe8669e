package com.elrizo.kash.api

/**
 * The plain [CommandSpec] built by [asSpec]: a [command] with its metadata, named after the
 * command.
 */
class SimpleCommandSpec(
    override val command: Command,
    override val kind: CommandKind,
    override val tags: Set<CommandTag> = emptySet(),
    override val aliases: List<String> = emptyList(),
    override val defaultEnabled: Boolean = true,
) : CommandSpec {
    override val name: String get() = command.name
}
