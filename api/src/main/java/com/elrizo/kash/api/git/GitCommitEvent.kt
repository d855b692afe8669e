package com.elrizo.kash.api.git

/** Fired after a commit lands. */
data class GitCommitEvent(
    val sha: String,
    val branch: String,
    val parentSha: String?,
    val message: String,
    val author: GitIdentity,
    val isSyncBranch: Boolean,
    val changedFiles: List<ChangedFile>,
)
