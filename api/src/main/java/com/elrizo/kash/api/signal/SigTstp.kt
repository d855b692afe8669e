package com.elrizo.kash.api.signal

/** Stop from the terminal (Ctrl+Z). */
data object SigTstp : KashSignal {
    override val name: String = "TSTP"

    override val number: Int = 18
}
