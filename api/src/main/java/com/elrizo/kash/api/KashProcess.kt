package com.elrizo.kash.api

import com.elrizo.kash.api.signal.KashSignal
import com.elrizo.kash.fs.FileSystem

/**
 * A **process** — a running entity with identity, a resource bundle, fds, and signal state.
 *
 * Per-process state:
 * - cwd, umask, resource limits
 * - env — this process's exported environment.
 * - fd table: `Map<Int, FdTableEntry>` — each slot holds an [OpenFileDescription] reference
 *   (possibly shared with `dup` siblings or — on `fork` — with the parent) plus per-slot
 *   flags such as `FD_CLOEXEC`. See [FdTableEntry].
 * - argv (for ps/procfs)
 * - pid, ppid (nullable for the init process), pgid, sid
 * - POSIX credentials: real/effective/saved uid/gid, plus a supplementary group set
 * - signal state: mask, pending, dispositions (per signal: which [Disposition])
 * - controlling TTY
 * - process state: running/stopped/zombie, exit status
 * - timing: start time, user/sys CPU
 */
interface KashProcess {
    val machine: KashMachine

    /**
     * The filesystem on which this process operates; a convenience accessor
     * for [KashMachine.fs].
     */
    val fs: FileSystem get() = machine.fs

    var umask: Int

    var cwd: String

    /**
     * The per-process filesystem root.
     */
    var rootDir: String

    val env: MutableMap<String, String>

    /**
     * The process's file-descriptor table. Each entry wraps an
     * [OpenFileDescription] with per-slot attributes (currently
     * [com.elrizo.kash.api.FdTableEntry.closeOnExec]). Use
     * [stdin]/[stdout]/[stderr] helpers or `entry.ofd` when you need the
     * OFD itself.
     */
    val fdTable: MutableMap<Int, FdTableEntry>

    /** Unique process identifier. */
    var pid: Int

    /** Parent pid, or `null` for the init process. */
    var ppid: Int?

    /** Process group id. Equals [pid] for process-group leaders. */
    var pgid: Int

    /** Session id. Equals [pid] for session leaders. */
    var sid: Int

    var realUid: Int
    var effectiveUid: Int
    var savedUid: Int
    var realGid: Int
    var effectiveGid: Int
    var savedGid: Int
    /**
     * As a set, a group id added twice is stored once.
     */
    val supplementaryGids: MutableSet<Int>

    val signalMask: MutableSet<KashSignal>
    /**
     * As a set, a signal raised twice while still pending is recorded once.
     */
    val pendingSignals: MutableSet<KashSignal>

    val dispositions: MutableMap<KashSignal, Disposition>
    val rlimits: MutableMap<RLimit, RLimitPair>
    /**
     * The default stores nothing: the getter always returns null and the setter discards its
     * value, so an implementation that needs a sink must override both.
     */
    var attachmentSink: AttachmentSink? get() = null; set(_) {}
    /** POSIX `nice(3)` value. */
    var niceValue: Int

    /** Controlling TTY, or `null` if there is none. */
    var controllingTty: OpenFileDescription?

    var state: ProcessState
    var exitStatus: ExitStatus?

    var argv: List<String>
    var commandName: String

    var traceScopeId: Long?

    // Init/lifecycle
    val startTimeMillis: Long
    /**
     * CPU times are kept in microseconds, unlike RLimit.CPU, which is in seconds.
     */
    var userCpuMicros: Long
    var sysCpuMicros: Long

    // Children
    val children: MutableList<KashProcess>

    /**
     * Per the fd-table contract above, the child's slots may reference the parent's OFDs, so
     * offsets and status flags stay shared.
     */
    fun fork(): KashProcess

    fun execReset()

    /**
     * Slots 0, 1 and 2 are the conventional stdin, stdout and stderr; each helper returns null
     * when that slot is empty.
     */
    fun stdin(): OpenFileDescription? = fdTable[0]?.ofd
    fun stdout(): OpenFileDescription? = fdTable[1]?.ofd
    fun stderr(): OpenFileDescription? = fdTable[2]?.ofd
    /**
     * False both for an empty slot and for an OFD that is not a terminal.
     */
    fun isTty(fd: Int): Boolean = fdTable[fd]?.ofd?.isTty == true
}
