package com.elrizo.kash.api.git

/**
 * A host listener's reply to a [GitCommitEvent]:
 * - [Accepted] — the commit is accepted.
 * - [Warn] — the commit is accepted, with a warning [Warn.message].
 * - [Done] — the host has already handled the commit.
 */
sealed interface GitCommitAck {
    /**
     * Only Warn carries data; the other two are stateless singletons.
     */
    object Accepted : GitCommitAck
    data class Warn(val message: String) : GitCommitAck
    object Done : GitCommitAck
}
