package com.elrizo.kash.api.signal

/** Kill; can't be caught or ignored. */
data object SigKill : KashSignal {
    override val name: String = "KILL"

    override val number: Int = 9
}
