package com.elrizo.kash.api.signal

/**
 * POSIX signal subset plus bash's pseudo-signals.
 *
 * `EXIT`, `DEBUG`, `ERR`, and `RETURN` are bash pseudo-signals — they carry
 * numeric values outside POSIX `1..64`.
 */
sealed interface KashSignal {
    val name: String
    val number: Int

    companion object {
        /**
         * parse returns the first match in this list's order.
         */
        val ALL: List<KashSignal> =
            listOf(
                SigHup, SigInt, SigQuit, SigAbrt, SigKill, SigTerm, SigPipe,
                SigUsr1, SigUsr2, SigChld, SigTstp, SigCont, SigStop,
                SigExit, SigDebug, SigReturn, SigErr,
            )

        /**
         * Parses signal tokens like `"INT"`, `"SIGINT"`, or `"2"` to
         * a [KashSignal]. Returns null on miss. Numeric tokens only match
         * signals with a non-negative number.
         */
        fun parse(token: String): KashSignal? {
            // Case-insensitive, so "sigint", "SIGINT" and "int" all resolve alike.
            val upper = token.uppercase()
            val name = if (upper.startsWith("SIG")) upper.removePrefix("SIG") else upper
            // Name lookup wins first. Negative numbers never match, so "-1" cannot reach SigDebug,
            // but "0" does match SigExit.
            return ALL.firstOrNull { it.name == name } ?: name.toIntOrNull()?.let { num ->
                ALL.firstOrNull { it.number == num && it.number >= 0 }
            }
        }
    }
}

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
