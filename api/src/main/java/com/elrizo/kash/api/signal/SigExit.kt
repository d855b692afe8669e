package com.elrizo.kash.api.signal

/**
 * Zero is outside 1..64, so EXIT adds no sigmask bit; parse("0") still matches.
 */
data object SigExit : KashSignal {
    override val name: String = "EXIT"

    /** Pseudo-signal — `trap "..." EXIT` fires on shell exit. */
    override val number: Int = 0
}
