// Part of the example host, which stands in for the shell that loads tool modules.
package com.elrizo.kash.example

import com.elrizo.kash.api.Disposition
import com.elrizo.kash.api.ExitStatus
import com.elrizo.kash.api.FdTableEntry
import com.elrizo.kash.api.KashMachine
import com.elrizo.kash.api.KashProcess
import com.elrizo.kash.api.OpenFileDescription
import com.elrizo.kash.api.ProcessState
import com.elrizo.kash.api.RLimit
import com.elrizo.kash.api.RLimitPair
import com.elrizo.kash.api.signal.KashSignal
import java.util.concurrent.atomic.AtomicInteger

/** Next free pid; the first process is 1. */
private val nextPid = AtomicInteger(1)

/**
 * A [KashProcess] of the example host. Every process runs as root (uid and gid 0), the one user
 * that [com.elrizo.kash.api.user.UserDatabase.default] knows.
 */
class HostProcess(
    override val machine: KashMachine,
    override var cwd: String,
    override val env: MutableMap<String, String>,
    override val fdTable: MutableMap<Int, FdTableEntry>,
    override var umask: Int = 0b000_010_010, // 022
    override var ppid: Int? = null,
) : KashProcess {
    override var pid: Int = nextPid.getAndIncrement()
    override var rootDir: String = "/"
    override var pgid: Int = pid
    override var sid: Int = pid
    override var realUid: Int = 0
    override var effectiveUid: Int = 0
    override var savedUid: Int = 0
    override var realGid: Int = 0
    override var effectiveGid: Int = 0
    override var savedGid: Int = 0
    override val supplementaryGids: MutableSet<Int> = mutableSetOf()
    override val signalMask: MutableSet<KashSignal> = mutableSetOf()
    override val pendingSignals: MutableSet<KashSignal> = mutableSetOf()
    override val dispositions: MutableMap<KashSignal, Disposition> = mutableMapOf()
    override val rlimits: MutableMap<RLimit, RLimitPair> = mutableMapOf()
    override var niceValue: Int = 0
    override var controllingTty: OpenFileDescription? = null
    override var state: ProcessState = ProcessState.RUNNING
    override var exitStatus: ExitStatus? = null
    override var argv: List<String> = emptyList()
    override var commandName: String = ""
    override var traceScopeId: Long? = null
    override val startTimeMillis: Long = System.currentTimeMillis()
    override var userCpuMicros: Long = 0
    override var sysCpuMicros: Long = 0
    override val children: MutableList<KashProcess> = mutableListOf()

    /** A child in this directory and environment whose slots share, and retain, this process's OFDs. */
    override fun fork(): KashProcess {
        val slots = fdTable.mapValuesTo(mutableMapOf()) { (_, entry) -> entry.copy().also { it.ofd.retain() } }
        return HostProcess(machine, cwd, env.toMutableMap(), slots, umask, ppid = pid).also { children += it }
    }

    /** Drops, and releases, the close-on-exec slots. */
    override fun execReset() {
        fdTable.values.removeAll { entry -> entry.closeOnExec.also { if (it) entry.ofd.release() } }
    }
}
