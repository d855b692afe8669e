package com.elrizo.kash.api.signal

/** Quit from the terminal (Ctrl+\). */
data object SigQuit : KashSignal {
    override val name: String = "QUIT"

    override val number: Int = 3
}
