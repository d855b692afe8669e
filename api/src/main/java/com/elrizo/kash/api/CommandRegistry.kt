package com.elrizo.kash.api

/**
 * Lookup surface for command discovery.
 */
interface CommandRegistry {
    /** Every spec in the registry. */
    val specs: Collection<CommandSpec>

    /** Look up a spec by name. */
    fun get(name: String): CommandSpec?

    /** Whether the registry knows this name. */
    fun contains(name: String): Boolean

    /** Every name the registry can dispatch to. */
    fun names(): Set<String>

    /** Names of entries whose [CommandSpec.kind] equals [kind]. */
    fun namesOfKind(kind: CommandKind): Set<String>
}
