package com.elrizo.kash.api.git

import com.elrizo.kash.api.sandbox.NetworkPolicy

/**
 * Everything the embedding host supplies to a [GitContext]. A single handle
 * groups seed/identity/work tree plus the host-owned hooks
 * (validator + commit listener).
 */
interface GitHostAdapter {

    /** Initial git state: a pack blob OR a map of loose objects. */
    val repoSeed: GitRepoSeed

    /** Work-tree path for [repoSeed]'s tree, chosen by the host. */
    val workTreePath: String

    /** Branch that triggers sync events. Default `"main"`. */
    val syncBranch: String get() = "main"

    /** Author / committer identity. */
    val identity: GitIdentity

    /** Named remotes → their adapters. Empty by default. */
    val remotes: Map<String, GitRemoteAdapter> get() = emptyMap()

    /** Pre-commit validator hook; null = no-op. */
    val preCommitValidator: PreCommitValidator? get() = null

    /** Commit listener; default [GitCommitListener] that just returns [GitCommitAck.Accepted]. */
    val onCommit: GitCommitListener
        get() = GitCommitListener { GitCommitAck.Accepted }

    /**
     * Network policy governing where this agent's network-touching commands
     * may connect. null = no policy.
     */
    val networkPolicy: NetworkPolicy? get() = null
}
