@file:JvmName("KashSignalKt")

package com.elrizo.kash.api.signal

/**
 * Bit of [KashSignal] in a 64-bit signal mask, where signal number N maps to
 * bit N-1 (i.e. SIGHUP = bit 0). Signals with numbers outside `1..64`
 * (the pseudo-signals) return `0`.
 */
fun KashSignal.bit(): Long = if (number in 1..64) 1L shl (number - 1) else 0L

/** Encodes this set as a 16-char hex `sigmask`. */
fun Iterable<KashSignal>.toSigmaskHex(): String {
    var m = 0L
    for (s in this) m = m or s.bit()
    // toULong keeps bit 63 from printing negative; {SigHup, SigAbrt} gives "0000000000000021".
    return m.toULong().toString(16).padStart(16, '0')
}
