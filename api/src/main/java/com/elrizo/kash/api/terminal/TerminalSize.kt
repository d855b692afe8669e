package com.elrizo.kash.api.terminal

/** Tiny value type used by [TerminalControl.size]. */
data class TerminalSize(val cols: Int, val rows: Int)
