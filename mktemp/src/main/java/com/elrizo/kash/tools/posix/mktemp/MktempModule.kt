package com.elrizo.kash.tools.posix.mktemp

import com.elrizo.kash.api.CommandSpec

/** kash POSIX module — mktemp. */
public val mktempCommands: List<CommandSpec> =
    listOf(
        MktempCommand(),
    )
