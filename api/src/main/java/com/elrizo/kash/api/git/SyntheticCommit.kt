package com.elrizo.kash.api.git

import kotlin.time.Instant

/**
 * One snapshot to write into a synthetic-branch repository.
 *
 * @property tag Branch name to set, e.g. "HEAD". Required.
 * @property parents OIDs (hex) of parent commits. Empty for an initial commit.
 *   Multi-parent merges set all parent OIDs.
 * @property message Commit message. Defaults to "".
 * @property author Author identity, or null when none is given.
 * @property authorDate Author timestamp, or null when none is given.
 * @property changes File-level changes applied to the tree building up the
 *   commit.
 */
data class SyntheticCommit(
    val tag: String,
    val parents: List<String> = emptyList(),
    val message: String = "",
    val author: GitIdentity? = null,
    val authorDate: Instant? = null,
    val changes: List<TreeChange> = emptyList(),
) {
    /**
     * The result has no parents and no changes, so it always targets "HEAD" as an initial commit
     * with an empty change list. Use copy(changes = ...) to add files.
     */
    companion object {
        /** Convenience for callers that just want "this snapshot, as initial commit". */
        fun singleSnapshot(message: String = "Initial commit"): SyntheticCommit =
            SyntheticCommit(tag = "HEAD", message = message)
    }
}
