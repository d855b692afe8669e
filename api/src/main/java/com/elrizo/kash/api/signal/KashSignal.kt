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
