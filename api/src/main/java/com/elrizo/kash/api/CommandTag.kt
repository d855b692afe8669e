package com.elrizo.kash.api

/**
 * Optional categorization tags for commands.
 */
enum class CommandTag {
    /**
     * A spec holds a set of these, empty by default.
     */
    POSIX,
    BASH_EXT,
    BASH_BUILTIN,
    FS_WRITE,
    NETWORK,
    IMPURE,
    STATEFUL,
}
