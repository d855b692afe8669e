package com.elrizo.kash.api.signal

/** Pseudo-signal — `trap "..." RETURN` fires when a function or sourced script returns. */
data object SigReturn : KashSignal {
    override val name: String = "RETURN"

    override val number: Int = -2
}
