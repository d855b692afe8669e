package com.elrizo.kash.api.signal

/** Interrupt from the terminal (Ctrl+C). */
data object SigInt : KashSignal {
    override val name: String = "INT"

    override val number: Int = 2
}
