package com.elrizo.kash.api.signal

/** Stop; can't be caught or ignored. */
data object SigStop : KashSignal {
    override val name: String = "STOP"

    override val number: Int = 17
}
