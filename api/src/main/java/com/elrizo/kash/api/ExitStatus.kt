package com.elrizo.kash.api

import com.elrizo.kash.api.signal.KashSignal

/**
 * How a process terminated.
 *
 * - [Exited] — voluntary exit with a status code (as in `exit N` or
 *   `WIFEXITED`).
 * - [Signaled] — terminated by a signal (see [KashSignal]).
 * - [Stopped] — stopped by a signal.
 */
sealed interface ExitStatus {
    /** Normal termination with an exit code. */
    data class Exited(val code: Int) : ExitStatus

    /** Termination due to a signal. [coreDumped] mirrors POSIX `WCOREDUMP`. */
    data class Signaled(val signal: KashSignal, val coreDumped: Boolean) : ExitStatus

    /** Stopped (paused) by a signal. Process is not exited. */
    data class Stopped(val signal: KashSignal) : ExitStatus
}
