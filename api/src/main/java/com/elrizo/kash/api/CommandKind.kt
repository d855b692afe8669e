package com.elrizo.kash.api

/**
 * What kind of command an identifier names.
 */
enum class CommandKind {
    /** Handled inside the shell itself. */
    INTRINSIC,

    /** POSIX special built-ins — see [com.elrizo.kash.api.CommandSpec.isSpecial]. */
    SPECIAL_BUILTIN,

    /** POSIX/Bash built-ins that aren't POSIX "special". */
    BUILTIN,

    /** External utilities and Kash extensions. */
    TOOL,
}
