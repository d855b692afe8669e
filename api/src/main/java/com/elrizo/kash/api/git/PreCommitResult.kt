package com.elrizo.kash.api.git

/**
 * Outcome of a [PreCommitValidator]: `Accept` lets the commit go ahead,
 * `Reject` stops it.
 *
 * @property Reject.message top-line reason, suitable as an `e.message`.
 * @property Reject.details optional bulleted detail lines.
 */
sealed interface PreCommitResult {
    /**
     * A single shared instance, so test for it with `is` or `==`.
     */
    object Accept : PreCommitResult
    /**
     * Equality compares both message and details.
     */
    data class Reject(
        val message: String,
        val details: List<String> = emptyList(),
    ) : PreCommitResult
}
