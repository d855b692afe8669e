package com.elrizo.kash.api.terminal

/**
 * Logical key event delivered by [TerminalControl.readKey]. The set is intentionally small:
 * printable chars, Ctrl+letters, a fixed list of named keys, [Paste], [PrintAbove], and [Function].
 */
sealed interface Key {
    /** A printable character — the canonical input text channel, as a Unicode codepoint. */
    data class Char(val codepoint: Int) : Key

    /**
     * Ctrl+A..Ctrl+Z. The letter follows the driver's own convention; [TerminalControl]
     * implementations decide whether to report the raw control byte (Ctrl+A = 0x01) or the
     * key letter (Ctrl+A = 'a').
     */
    data class Ctrl(val letter: kotlin.Char) : Key

    /** A navigation/control key with no payload. */
    enum class Named : Key {
        /**
         * This is the complete fixed list of named keys; adding a constant forces every exhaustive
         * `when` over Named to handle it.
         */
        UP, DOWN, LEFT, RIGHT, HOME, END, PGUP, PGDN,
        /**
         * There is no general Alt modifier: Alt+Enter is its own constant, distinct from ENTER.
         */
        BACKSPACE, DELETE, ENTER, TAB, ESC, ALT_ENTER,
    }

    /**
     * A fully-reassembled bracketed paste (`CSI 200~ … CSI 201~`). A separate channel —
     * never folded into per-char [Char] keys.
     */
    data class Paste(val text: String) : Key

    /**
     * Side-channel: a request that [text] be printed **above** the active line. Not a
     * keystroke.
     */
    data class PrintAbove(val text: String) : Key

    /** A numbered function key. */
    data class Function(val n: Int) : Key
}
