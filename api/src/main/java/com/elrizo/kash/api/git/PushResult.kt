package com.elrizo.kash.api.git

/**
 * Outcome of a push: [Accepted], or [Rejected] with the ref and the reason.
 */
sealed interface PushResult {
    /**
     * A single shared instance.
     */
    object Accepted : PushResult
    /**
     * Reports one rejected ref; equality compares ref and reason.
     */
    data class Rejected(
        val ref: String,
        val reason: String,
    ) : PushResult
}
