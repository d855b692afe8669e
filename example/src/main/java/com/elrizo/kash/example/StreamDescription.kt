// Part of the example host, which stands in for the shell that loads tool modules.
package com.elrizo.kash.example

import com.elrizo.kash.api.AccessMode
import com.elrizo.kash.api.FileLock
import com.elrizo.kash.api.OpenFileDescription
import com.elrizo.kash.api.io.SuspendSink
import com.elrizo.kash.api.io.SuspendSource
import com.elrizo.kash.api.terminal.TerminalControl

/**
 * An [OpenFileDescription] over one of the host's standard streams: a [source] to read, or a
 * [sink] to write, with no path and no terminal.
 */
class StreamDescription(
    override val source: SuspendSource? = null,
    override val sink: SuspendSink? = null,
) : OpenFileDescription {
    override val accessMode: AccessMode = if (sink == null) AccessMode.RDONLY else AccessMode.WRONLY
    override var statusFlags: Int = 0
    override var offset: Long = 0
    override val path: String? = null
    override val pipeInode: Long? = null
    override var signalOwner: Int? = null
    override val isTty: Boolean = false
    override val terminalControl: TerminalControl? = null
    override val ofdLocks: MutableList<FileLock> = mutableListOf()

    /** The host's streams outlive every slot, so nothing is counted and nothing is closed. */
    override val owning: Boolean = false

    override fun retain() {}

    override fun release() {}
}
