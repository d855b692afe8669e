/*
 * Wraps text in ANSI SGR escape sequences only when on is true, built either from integer codes or
 * from a ready-made parameter string, and always closes with a reset sequence.
 */
package com.elrizo.kash.api.ansi

class AnsiStyler(val on: Boolean) {
    fun style(text: String, vararg codes: Int): String {
        // Disabled styling or no codes returns the text unchanged; codes 1 and 31 on "x" give
        // ESC[1;31mx followed by ESC[0m.
        if (!on || codes.isEmpty()) return text
        return buildString {
            append(CSI)
            codes.forEachIndexed { i, c ->
                if (i > 0) append(';')
                append(c)
            }
            append('m')
            append(text)
            append(RESET_SEQ)
        }
    }

    fun style(text: String, sgr: String): String {
        if (!on || sgr.isEmpty()) return text
        return buildString {
            append(CSI)
            append(sgr)
            append('m')
            append(text)
            append(RESET_SEQ)
        }
    }

    private companion object {
        const val CSI = "\u001B["
        const val RESET_SEQ = "\u001B[0m"
    }
}
