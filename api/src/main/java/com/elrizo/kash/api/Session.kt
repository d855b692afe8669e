package com.elrizo.kash.api

import com.elrizo.kash.api.terminal.TerminalControl

/**
 * A **session** groups process groups for job-control semantics.
 */
public data class Session(
    val sid: Int,
    val leaderPid: Int,
    var controllingTty: TerminalControl? = null,
)
