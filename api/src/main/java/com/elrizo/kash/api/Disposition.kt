package com.elrizo.kash.api

// A signal's disposition.
// Sealed so consumers must handle all three forms.
sealed interface Disposition {
    data object Default : Disposition

    data object Ignore : Disposition

    /**
     * Only Handler carries data: the script string for the trap.
     */
    data class Handler(
        val script: String,
    ) : Disposition
}
