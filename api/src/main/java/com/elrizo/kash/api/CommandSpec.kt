package com.elrizo.kash.api

import com.elrizo.kash.api.binfmt.BinfmtEntry

/**
 * Per-entry registration metadata: the [Command] (the runnable implementation)
 * plus its dispatch and routing metadata.
 *
 * [isSpecial] defaults to `kind == SPECIAL_BUILTIN`. The [aliases],
 * [tags], and [defaultEnabled] fields have neutral defaults.
 */
interface CommandSpec {
    val name: String
    /**
     * Metadata getters have neutral defaults, so implementations override only what differs.
     */
    val aliases: List<String> get() = emptyList()
    val kind: CommandKind
    val tags: Set<CommandTag> get() = emptySet()
    val defaultEnabled: Boolean get() = true

    /**
     * Nullable, so a spec can exist for lookup without a runnable implementation; check before
     * running.
     */
    val command: Command?

    val isSpecial: Boolean
        get() = kind == CommandKind.SPECIAL_BUILTIN

    /** Binfmt entry attached to this spec; null by default. */
    val binfmt: BinfmtEntry?
        get() = null
}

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
        command = this,
        kind = kind,
        tags = tags,
        aliases = aliases,
        defaultEnabled = defaultEnabled,
    )
