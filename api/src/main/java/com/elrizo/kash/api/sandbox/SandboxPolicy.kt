package com.elrizo.kash.api.sandbox

/**
 * Sandbox / trust tier, ordered from most permissive ([TRUSTED]) to
 * strictest ([SAFE]).
 */
enum class SandboxPolicy {
    /**
     * Declaration order is the strictness order, since atLeastAsStrictAs compares ordinals;
     * reordering changes every check.
     */
    TRUSTED,
    CONSTRAINED,
    UNTRUSTED,
    SAFE,
    ;

    /** True if this policy is at least as strict as [other]. */
    fun atLeastAsStrictAs(other: SandboxPolicy): Boolean = ordinal >= other.ordinal
}
