package com.elrizo.kash.api

/**
 * A row in a process's FD table. Wraps an [OpenFileDescription] with
 * per-FD-slot attributes (currently just [closeOnExec], driven by
 * `FD_CLOEXEC` via `fcntl`). Real POSIX kernels store close-on-exec on
 * the FD-table slot, not on the OFD, so two FDs in the same table that
 * alias the same OFD can have independent close-on-exec flags.
 */
public data class FdTableEntry(
    val ofd: OpenFileDescription,
    var closeOnExec: Boolean = false,
)
