package com.elrizo.kash.api.binfmt

/** Result of a single [BinfmtHandler.tryExec] attempt. */
sealed class ExecOutcome {
    /** Handler does not claim this format. */
    object NotMine : ExecOutcome()
    /** Handler ran the request to completion with [exitCode]. */
    data class Ran(val exitCode: Int) : ExecOutcome()
    /** Format matched but execution is refused with [exitCode] and [message]. */
    data class Refused(val exitCode: Int, val message: String) : ExecOutcome()
    /** Handler wants the request re-dispatched with a new path/argv. */
    data class Reexec(val newPath: String, val newArgv: List<String>) : ExecOutcome()
}
