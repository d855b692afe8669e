package com.elrizo.kash.api

/**
 * Convenience accessor: "this process's session." Returns the machine's
 * session-table entry for [sid], or `null` if no session with that id
 * exists.
 */
public fun KashProcess.session(): Session? = machine.sessions[sid]
