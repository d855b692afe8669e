package com.elrizo.kash.api.terminal

/**
 * The interactive line editor the host drives: call [readLine] in a loop and feed
 * [addHistory] after each submitted line.
 */
interface LineEditor {
    /**
     * Read one logical line. [prompt] is the primary prompt; [continuationPrompt] is the `PS2`
     * used on continuation lines. The returned [LineEditorResult] may be a [LineEditorResult.Line]
     * (the host evaluates as usual), an [LineEditorResult.Eof] (host exits the REPL unless
     * `IgnoreEof`), or [LineEditorResult.Interrupted] (host discards the pending line).
     */
    suspend fun readLine(
        prompt: String,
        continuationPrompt: String,
        isComplete: (String) -> Boolean,
    ): LineEditorResult

    /** Append a submitted line to history. */
    suspend fun addHistory(entry: String)

    /** The current history; empty by default. */
    suspend fun history(): List<String> = emptyList()
}
