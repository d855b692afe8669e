// Part of the example host, which stands in for the shell that loads tool modules.
package com.elrizo.kash.example

import com.elrizo.kash.api.KashMachine
import com.elrizo.kash.api.Session
import com.elrizo.kash.fs.FileSystem

/** The machine the example host runs its one process on: [fs] and no sessions. */
class HostMachine(override val fs: FileSystem) : KashMachine {
    override val sessions: Map<Int, Session> = emptyMap()
}
