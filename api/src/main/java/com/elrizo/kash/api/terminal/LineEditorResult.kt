package com.elrizo.kash.api.terminal

/**
 * Sealed, so a host's `when` must cover all three outcomes.
 */
sealed interface LineEditorResult {
    data class Line(val text: String) : LineEditorResult

    /** Ctrl+D on empty line, or input EOF — host should exit, or swallow if `IgnoreEof`. */
    data object Eof : LineEditorResult

    /** Ctrl+C — host should discard the pending line and re-prompt. */
    data object Interrupted : LineEditorResult
}
