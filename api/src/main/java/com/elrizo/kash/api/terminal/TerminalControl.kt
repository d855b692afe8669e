package com.elrizo.kash.api.terminal

/**
 * The per-session handle to a terminal: control surface for the interactive line editor.
 *
 * The host **must** pair every [enterRawMode] with an [exitRawMode] — including on exception
 * and cancellation.
 */
interface TerminalControl {
    /** Switch to raw / character-at-a-time mode. */
    suspend fun enterRawMode()

    /** Restore the prior tty state. */
    suspend fun exitRawMode()

    /** Enter (or leave) the alternate screen buffer — used by full-screen TUIs. */
    suspend fun useAlternateScreen(enable: Boolean)

    /** Current terminal size in cols × rows. */
    fun size(): TerminalSize

    /**
     * Read the next key event, blocking until one is available. The driver:
     *  - assembles escape sequences into named keys where known,
     *  - parses bracketed paste into [Key.Paste],
     *  - surfaces arrow / function / navigation keys per each driver's own convention.
     */
    suspend fun readKey(): Key

    /** Write a chunk of output. The host batches with [flush]. */
    suspend fun write(s: String)

    /** Flush any buffered output. */
    suspend fun flush()

    /**
     * Push a [Key] back onto the head of the input stack so the next [readKey] returns it.
     * Optional — the default is a no-op.
     */
    fun pushKey(key: Key) {}

    /**
     * Drain any keys buffered since the last [readKey]. [keep] returns true for keys to
     * leave in the queue (preserved across the drain); the rest are returned in arrival
     * order. Optional — the default returns an empty list.
     */
    fun drainKeys(keep: (Key) -> Boolean = { false }): List<Key> = emptyList()
}
