package com.elrizo.kash.api.binfmt

/**
 * A pluggable handler for an executable format, identified by [name] and
 * ordered by [priority]; [tryExec] attempts to run a request.
 */
interface BinfmtHandler {
    val name: String
    val priority: Int
    /**
     * Declining a format (NotMine) is separate from refusing a matched one (Refused).
     */
    suspend fun tryExec(req: ExecRequest): ExecOutcome
}
