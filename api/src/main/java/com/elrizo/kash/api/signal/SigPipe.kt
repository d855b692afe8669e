package com.elrizo.kash.api.signal

/** Write to a pipe with no reader. */
data object SigPipe : KashSignal {
    override val name: String = "PIPE"

    override val number: Int = 13
}
